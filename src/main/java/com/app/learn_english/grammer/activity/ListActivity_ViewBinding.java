/*
 * Looks up the two views that ListActivity binds and stores them in its fields, then sets them
 * back to null on unbind.
 */
package com.app.learn_english.grammer.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.learn_english.grammer.R;

public class ListActivity_ViewBinding implements Unbinder {
    private ListActivity target;

    public ListActivity_ViewBinding(ListActivity target) {
        // Uses the window's decor view as the root for the view lookups.
        this(target, target.getWindow().getDecorView());
    }

    public ListActivity_ViewBinding(ListActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has a different
        // type.
        target.rv_listview = Utils.findRequiredViewAsType(source, R.id.rv_listview, "field 'rv_listview'", RecyclerView.class);
        target.rl_adview = Utils.findRequiredViewAsType(source, R.id.rl_adview, "field 'rl_adview'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ListActivity target = this.target;
        // unbind may run only once; a second call throws, because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_listview = null;
        target.rl_adview = null;
    }
}
