/*
 * Shows each Category's title as a row; inflating, binding and tap reporting come from
 * TitleAdapter, and only the title lookup is defined here.
 */
package com.app.learn_english.grammer.adapters;

import android.content.Context;

import com.app.learn_english.grammer.Interfac.ClickInterface;
import com.app.learn_english.grammer.model.Category;

/**
 * Lists the category titles.
 */
public class CategoryAdapter extends TitleAdapter<Category> {
    public CategoryAdapter(Context context, ClickInterface clickInterface) {
        super(context, clickInterface);
    }

    @Override
    String getTitle(Category category) {
        return category.getTitle();
    }
}
