/*
 * RecyclerView adapter that shows a ticket's log entries, one view_log_item row per LogDataModel.
 * onCreateViewHolder inflates the row and captures the parent's Context. onBindViewHolder then
 * uses that Context to fill five labelled text views through formatted string resources.
 */
package com.caltalio.tractorsupport.ui.cms.ticket_info.ticket_detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caltalio.tractorsupport.R;
import com.caltalio.tractorsupport.entities.LogDataModel;
import com.caltalio.tractorsupport.utils.HelperClass;
import com.caltalio.tractorsupport.utils.TimeUtils;

import java.util.List;

public class LogDataAdapter extends RecyclerView.Adapter<LogDataAdapter.ViewHolder> {

    /**
     * Held as passed, not copied; changes to this list show only after the caller notifies the
     * adapter.
     */
    private List<LogDataModel> models;
    private Context context;

    public LogDataAdapter(List<LogDataModel> models){
        this.models = models;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        TextView action, actionByUser, timestamp, tag, comments;

        public ViewHolder(View itemView){
            super(itemView);

            action = itemView.findViewById(R.id.tv_action);
            actionByUser = itemView.findViewById(R.id.tv_action_by_user);
            timestamp = itemView.findViewById(R.id.tv_time);
            tag = itemView.findViewById(R.id.tv_tag);
            comments = itemView.findViewById(R.id.tv_comment);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Saved for onBindViewHolder, which only binds holders already created here, so context is
        // set before it is used.
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_log_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Comments and tag go through showNaIfEmpty and the time through formatStringDate, while
        // the acting user and the action are inserted as stored.
        holder.comments.setText(context.getString(R.string.label_comment, HelperClass.showNaIfEmpty(models.get(position).getComments())));

        holder.timestamp.setText(context.getString(R.string.label_time,
                TimeUtils.formatStringDate(models.get(position).getTime())));

        holder.actionByUser.setText(context.getString(R.string.label_action_by_user,
                models.get(position).getActionUser()));

        holder.tag.setText(context.getString(R.string.label_tag, HelperClass.showNaIfEmpty(models.get(position).getTag())));

        holder.action.setText(context.getString(R.string.label_action, models.get(position).getAction()));
    }

    @Override
    public int getItemCount() {
        return models.size();
    }
}
