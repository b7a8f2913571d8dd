/*
 * Checks that MainActivity lists the three categories of its data asset in order and that a tap
 * starts ListActivity with the tapped Category. The static helpers tap and openCategory are reused
 * by the other activity tests to reach the deeper screens.
 */
package com.app.learn_english.grammer.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.learn_english.grammer.R;
import com.app.learn_english.grammer.model.Category;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static void tap(RecyclerView list, int position) {
        // Works only for rows that are laid out, since findViewHolderForAdapterPosition gives null
        // for the others; the tests tap only rows that are on screen after setup.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The Intent that MainActivity starts for a tap on the category at position. */
    static Intent openCategory(int position) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.rv_listview), position);
        // Callers pass this Intent to Robolectric.buildActivity, as if the tap had opened the next
        // screen.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void listsTheCategoriesAndOpensTheTappedOne() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.rv_listview);
        String[] titles = {"Tenses", "Articles", "Parts of Speech"};
        assertEquals(titles.length, list.getAdapter().getItemCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) list.findViewHolderForAdapterPosition(i).itemView).getText().toString());
        }

        tap(list, 1);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Articles", ((Category) intent.getSerializableExtra("data")).getTitle());
    }
}
