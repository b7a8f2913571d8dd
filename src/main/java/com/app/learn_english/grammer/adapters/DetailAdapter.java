/*
 * Shows each Child lesson's Title field as a row; TitleAdapter does the inflating, the binding and
 * the reporting of taps by position.
 */
package com.app.learn_english.grammer.adapters;

import android.content.Context;

import com.app.learn_english.grammer.Interfac.ClickInterface;
import com.app.learn_english.grammer.model.Child;

/**
 * Lists the lesson titles of a category.
 */
public class DetailAdapter extends TitleAdapter<Child> {
    public DetailAdapter(Context context, ClickInterface clickInterface) {
        super(context, clickInterface);
    }

    @Override
    String getTitle(Child child) {
        return child.Title;
    }
}
