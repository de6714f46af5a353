/*
 * Shows stored messages in a RecyclerView, one row_history_msg row per wpmsgs in the given list.
 * onCreateViewHolder inflates a row, and MsgViewHolder looks up its three TextViews once so that
 * rebinding a recycled row skips the lookups. onBindViewHolder then fills those views from the
 * list entry at the same position. The list reference is kept, not copied.
 */
package com.jalriro.toolset.wtsappsndr.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalriro.toolset.wtsappsndr.R;
import com.jalriro.toolset.wtsappsndr.models.wpmsgs;

import java.util.List;

/**
 * One row per message, in the order of the list it is given: the receiver's number with its
 * codes, the message and its stamp.
 */
public class MsgsAdapter extends RecyclerView.Adapter<MsgsAdapter.MsgViewHolder> {
    private final Context context;
    private final List<wpmsgs> msgs_list;

    public MsgsAdapter(Context context, List<wpmsgs> msgs_list) {
        this.context = context;
        this.msgs_list = msgs_list;
    }

    @Override
    public MsgViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attach false gives the row its layout params while leaving the
        // RecyclerView to add the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.row_history_msg, parent, false);
        return new MsgViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MsgViewHolder holder, int position) {
        wpmsgs msg = msgs_list.get(position);
        // For country code "91", number "5550003" and code "IN" this reads "91 5550003 (IN)". A
        // null field prints as "null".
        holder.tv_rcvr_nbr.setText(msg.getRcvr_ccode() + " " + msg.getRcvr_nbr()
                + " (" + msg.getRcvr_cdcode() + ")");
        holder.tv_wp_msg.setText(msg.getWp_msg());
        holder.tv_wp_msg_stamp.setText(msg.getWp_msg_stamp());
    }

    @Override
    public int getItemCount() {
        // Positions handed to onBindViewHolder run from 0 to this size minus one, so get(position)
        // stays in range.
        return msgs_list.size();
    }

    static class MsgViewHolder extends RecyclerView.ViewHolder {
        final TextView tv_rcvr_nbr;
        final TextView tv_wp_msg;
        final TextView tv_wp_msg_stamp;

        MsgViewHolder(View view) {
            super(view);
            tv_rcvr_nbr = view.findViewById(R.id.tv_rcvr_nbr);
            tv_wp_msg = view.findViewById(R.id.tv_wp_msg);
            tv_wp_msg_stamp = view.findViewById(R.id.tv_wp_msg_stamp);
        }
    }
}
