/*
 * Drives HistoryActivity through Robolectric over rows that DBHandler writes before setup. The
 * tests cover three things: rows appear newest first with the adapter's number format, the list
 * opens empty on an empty store, and the close button finishes the activity. Closing also requests
 * an interstitial, whose failed-load answer is logged.
 */
package com.jalriro.toolset.wtsappsndr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalriro.toolset.wtsappsndr.models.wpmsgs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsStoredMessagesNewestFirst() {
        DBHandler db = new DBHandler(RuntimeEnvironment.getApplication());
        for (int i = 1; i <= 3; i++) {
            // The three rows differ only in number suffix, message and stamp, so each shown row
            // can be matched to its insertion order.
            db.addMsg(new wpmsgs("sndr", "dev", "555000" + i, "IN", "91", "msg" + i, "2026-12-0" + i));
        }
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv_history_msgs);
        // setup runs the activity through layout, so all three rows are attached children and can
        // be counted.
        assertEquals(3, rv.getChildCount());
        View newest = rv.getChildAt(0);
        // Child 0 shows the last row inserted, id 3, which confirms newest-first order.
        assertEquals("91 5550003 (IN)", text(newest, R.id.tv_rcvr_nbr));
        assertEquals("msg3", text(newest, R.id.tv_wp_msg));
        assertEquals("2026-12-03", text(newest, R.id.tv_wp_msg_stamp));
        assertEquals("msg1", text(rv.getChildAt(2), R.id.tv_wp_msg));
    }

    @Test
    public void opensEmptyOnEmptyStore() {
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv_history_msgs);
        assertEquals(0, rv.getAdapter().getItemCount());
    }

    @Test
    public void closeRequestsAdLogsNoAdAndFinishes() {
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        activity.findViewById(R.id.btn_close_history).performClick();
        // finish comes straight from the click, ahead of the ad answer.
        assertTrue(activity.isFinishing());
        // InterstitialAd.load posts onAdFailedToLoad to the main looper. Until the looper is idled
        // the callback has not run, so the "wts_admb_ad" log is still empty.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("wts_admb_ad").get(0).msg
                .contains(GlobalVars.ad_mob_intertitial_id));
    }
}
