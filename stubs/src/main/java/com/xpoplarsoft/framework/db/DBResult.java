package com.xpoplarsoft.framework.db;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the framework's query result: each row's column text, null for SQL NULL, column
 * names matched whatever their case.
 */
public class DBResult {
    private final List<Map<String, String>> rows = new ArrayList<>();

    DBResult(ResultSet rs) throws SQLException {
        ResultSetMetaData meta = rs.getMetaData();
        while (rs.next()) {
            Map<String, String> row = new HashMap<>();
            for (int c = 1; c <= meta.getColumnCount(); c++) {
                row.put(meta.getColumnLabel(c).toLowerCase(Locale.ROOT), rs.getString(c));
            }
            rows.add(row);
        }
    }

    public int getRows() {
        return rows.size();
    }

    public String getValue(int row, String column) {
        return rows.get(row).get(column.toLowerCase(Locale.ROOT));
    }
}
