/*
 * Tests the device and data-point cache against the database named by the jdbc.url setting. The
 * schema is built once per class with the H2 command RUNSCRIPT, and every test starts from the
 * same two devices and one data point. Two tests go through the start-up load and the facade. The
 * third drives a DataContain directly to pin down which column changes make a reload swap in new
 * objects.
 */
package com.caldanor.fltp.connector.param;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.xpoplarsoft.framework.parameter.SystemParameter;

import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class DataContainTest {
    /**
     * Shared by every test to set up and alter rows behind the cache's back.
     */
    private static Statement db;

    @BeforeClass
    public static void createTables() throws SQLException {
        db = DriverManager.getConnection(SystemParameter.getInstance().getParameter("jdbc.url")).createStatement();
        db.execute("RUNSCRIPT FROM 'classpath:device.sql'");
    }

    @Before
    public void fillTables() throws SQLException {
        // The rows give device "7" one data point "3" and device "8" none, which the null checks
        // below rely on.
        db.execute("DELETE FROM device_param; DELETE FROM device;"
                + "INSERT INTO device VALUES (1, 7, 'D7', 'Pump', '10.0.0.7'), (2, 8, 'D8', 'Spare', '10.0.0.8');"
                + "INSERT INTO device_param VALUES (1, 3, 'P3', 'Pressure', 1, 2, '0.0', 'outlet')");
    }

    @Test
    public void loadFillsTheCache() {
        new TMDataContainLoad().load(new HashMap<>());
        ITMDataContain contain = TMDataContainFacotry.getTMDataContain();
        assertEquals("Pump", contain.getDevice("7").getName());
        assertEquals("Pressure", contain.getParam("7", "3").getName());
        assertNull(contain.getParam("8", "3"));
        assertNull(contain.getDevice("9"));
    }

    @Test
    public void taskRefreshesTheLoadedInstance() throws SQLException {
        new TMDataContainLoad().load(new HashMap<>());
        ITMDataContain contain = TMDataContainFacotry.getTMDataContain();
        // These changes come after loading, so they show only if the task refreshes the same
        // instance the facade handed out.
        db.execute("UPDATE device SET name = 'Big pump'; INSERT INTO device_param VALUES (2, 1, 'P1', 'Speed', 2, 1, '0', 'rpm')");
        new TMDataContainTask().run();
        assertEquals("Big pump", contain.getDevice("7").getName());
        assertEquals("Speed", contain.getParam("8", "1").getName());
    }

    @Test
    public void onlyTheStatedChangesReplaceRowsAndNoneAreRemoved() throws SQLException {
        DataContain contain = new DataContain();
        contain.reload();
        Device device = contain.getDevice("7");
        Param param = contain.getParam("7", "3");
        // Moving the device key to 5 and changing only device_id, display_format and describe must
        // leave the cached objects untouched.
        db.execute("UPDATE device SET pk_id = 5 WHERE pk_id = 1; UPDATE device_param SET device_id = 5, display_format = '0', describe = 'x'");
        contain.reload();
        assertSame(device, contain.getDevice("7"));
        assertSame(param, contain.getParam("7", "3"));
        for (String column : new String[] { "code", "name", "ip" }) {
            // Each appended '1' alters one column in turn, and the assignment inside assertNotSame
            // keeps the newest object for the next round.
            db.execute("UPDATE device SET " + column + " = " + column + " || '1'");
            contain.reload();
            assertNotSame(device, device = contain.getDevice("7"));
        }
        for (String column : new String[] { "code", "name", "data_type" }) {
            db.execute("UPDATE device_param SET " + column + " = " + column + " || '1'");
            contain.reload();
            assertNotSame(param, param = contain.getParam("7", "3"));
        }
        // With both tables empty, a reload keeps the last objects, so rows deleted from the
        // database stay cached.
        db.execute("DELETE FROM device_param; DELETE FROM device");
        contain.reload();
        assertSame(device, contain.getDevice("7"));
        assertSame(param, contain.getParam("7", "3"));
    }
}
