/*
 * Keeps a list of items and shows one title per row in item_detail, whose root view is cast to
 * TextView when bound; subclasses only say how an item gives its title. A tap passes the holder's
 * current adapter position to the ClickInterface, and the owner uses that number to index its own
 * copy of the data.
 */
package com.app.learn_english.grammer.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.learn_english.grammer.Interfac.ClickInterface;
import com.app.learn_english.grammer.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a title a row; a tap reports the row's adapter position through ClickInterface.
 */
public abstract class TitleAdapter<T> extends RecyclerView.Adapter<TitleAdapter.ViewHolder> {
    /**
     * Only grows: addAll appends and redraws all rows, so calling it twice lists every item twice.
     */
    private final ArrayList<T> dataModels = new ArrayList<>();
    private final Context context;
    private final ClickInterface clickInterface;

    TitleAdapter(Context context, ClickInterface clickInterface) {
        this.context = context;
        this.clickInterface = clickInterface;
    }

    abstract String getTitle(T item);

    public void addAll(List<T> list) {
        dataModels.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_detail, parent, false));
        // The listener is set once per holder and reads the position at click time, so a recycled
        // holder reports the row it shows now.
        holder.itemView.setOnClickListener(v -> clickInterface.OnClickInterface(holder.getAdapterPosition()));
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(getTitle(dataModels.get(position)));
    }

    @Override
    public int getItemCount() {
        return dataModels.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
