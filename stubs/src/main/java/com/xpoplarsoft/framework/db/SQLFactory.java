package com.xpoplarsoft.framework.db;

import com.xpoplarsoft.framework.parameter.SystemParameter;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Stand-in for the framework's SQL component: runs the statement sqlId of the classpath resource
 * sql/&lt;module&gt;.properties over JDBC, connecting with the settings jdbc.url, jdbc.user and
 * jdbc.password. A failed query is logged and gives null.
 */
public class SQLFactory {
    private static Log log = LogFactory.getLog(SQLFactory.class);

    public static ISQL getSqlComponent() {
        return SQLFactory::query;
    }

    private static DBResult query(String module, String sqlId, DBParameter param) {
        SystemParameter settings = SystemParameter.getInstance();
        try (InputStream in = SQLFactory.class.getResourceAsStream("/sql/" + module + ".properties")) {
            Properties statements = new Properties();
            statements.load(in);
            try (Connection conn = DriverManager.getConnection(settings.getParameter("jdbc.url"),
                    settings.getParameter("jdbc.user"), settings.getParameter("jdbc.password"));
                    ResultSet rs = conn.createStatement().executeQuery(statements.getProperty(sqlId))) {
                return new DBResult(rs);
            }
        } catch (Exception e) {
            log.error("Query " + module + "." + sqlId + " failed", e);
            return null;
        }
    }
}
