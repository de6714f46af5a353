/*
 * Checks DBHandler on the Robolectric application context, with a fresh handler for each test.
 * addMsgs writes rows whose seven fields all end in their index, and fields joins them in
 * constructor order, so one string compare checks every column except the id. The ids expected
 * here follow insertion order, starting at 1.
 */
package com.jalriro.toolset.wtsappsndr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.jalriro.toolset.wtsappsndr.models.wpmsgs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DBHandlerTest {
    private DBHandler db;

    @Before
    public void setUp() {
        db = new DBHandler(RuntimeEnvironment.getApplication());
    }

    /**
     * addMsgs(2) stores "sndr1 … stamp1" and then "sndr2 … stamp2", which get ids 1 and 2.
     */
    private void addMsgs(int count) {
        for (int i = 1; i <= count; i++) {
            db.addMsg(new wpmsgs("sndr" + i, "dev" + i, "nbr" + i, "cd" + i, "cc" + i, "msg" + i, "stamp" + i));
        }
    }

    /**
     * Leaves out autocoding, so rows are compared by content; ids are asserted separately.
     */
    private static String fields(wpmsgs msg) {
        return String.join(" ", msg.getSndr_name(), msg.getSndr_devuid(), msg.getRcvr_nbr(),
                msg.getRcvr_cdcode(), msg.getRcvr_ccode(), msg.getWp_msg(), msg.getWp_msg_stamp());
    }

    @Test
    public void addMsgStoresRowReadBackByGetMsg() {
        addMsgs(2);
        assertEquals("sndr2 dev2 nbr2 cd2 cc2 msg2 stamp2", fields(db.getMsg(2)));
        db.deleteAll();
        // Once the row is gone, getMsg returns null instead of throwing.
        assertNull(db.getMsg(2));
    }

    @Test
    public void getAllMsgsGivesEveryRowOrNone() {
        assertTrue(db.getAllMsgs().isEmpty());
        addMsgs(2);
        List<wpmsgs> all = db.getAllMsgs();
        assertEquals(2, all.size());
        assertEquals(1, all.get(0).getAutocoding());
        assertEquals("msg2", all.get(1).getWp_msg());
    }

    @Test
    public void pagesGoNewestFirstHundredAtATime() {
        // With 150 rows, the first page holds ids 150 down to 51, so index 99 is id 51, which
        // carries "msg51".
        addMsgs(150);
        List<wpmsgs> first = db.getFirst100Msgs();
        assertEquals(100, first.size());
        assertEquals(150, first.get(0).getAutocoding());
        assertEquals("msg51", first.get(99).getWp_msg());

        // Passing the smallest id shown, 51, gives the rows below it: ids 50 down to 1, which is
        // 50 rows.
        List<wpmsgs> next = db.getLoadedMsgs(first.get(99).getAutocoding());
        assertEquals(50, next.size());
        assertEquals(50, next.get(0).getAutocoding());
        assertEquals(1, next.get(49).getAutocoding());
        // Nothing lies below id 1, so the page after the last one comes back empty.
        assertTrue(db.getLoadedMsgs(1).isEmpty());
    }

    @Test
    public void updateDataReplacesFieldsKeepsId() {
        addMsgs(2);
        // The id goes in as a String. Only row 1 should change, and row 2 is checked below to
        // confirm that.
        assertTrue(db.updateData("1", "s", "d", "n", "cd", "cc", "new", "t"));
        wpmsgs msg = db.getAllMsgs().get(0);
        assertEquals(1, msg.getAutocoding());
        assertEquals("s d n cd cc new t", fields(msg));
        assertEquals("msg2", db.getMsg(2).getWp_msg());
    }

    @Test
    public void deleteAllEmptiesStore() {
        addMsgs(3);
        db.deleteAll();
        assertTrue(db.getAllMsgs().isEmpty());
    }

    @Test
    public void isTableExistsUntilDropTable() {
        assertTrue(db.isTableExists("tbl_wpmsgs", true));
        assertFalse(db.isTableExists("tbl_other", false));
        db.Drop_Table();
        assertFalse(db.isTableExists("tbl_wpmsgs", false));
    }

    @Test
    public void onUpgradeRecreatesTableEmpty() {
        addMsgs(2);
        // Calls onUpgrade directly from version 1 to 2. The two rows added above are expected to
        // be gone, with the table rebuilt empty.
        db.onUpgrade(db.getWritableDatabase(), 1, 2);
        assertTrue(db.isTableExists("tbl_wpmsgs", false));
        assertTrue(db.getAllMsgs().isEmpty());
    }
}
