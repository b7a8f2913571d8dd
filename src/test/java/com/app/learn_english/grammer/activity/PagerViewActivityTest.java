/*
 * Opens PagerViewActivity on the third category, whose three lessons it reaches through
 * MainActivity's Intent with a "position" extra added. Each check covers the WebView content, the
 * action bar title and the titles on the previous and next buttons. The tests cover paging both
 * ways with wrap-around, the swipe ad counter in TinyDB, and the text size dialog, whose value
 * later readers pick up.
 */
package com.app.learn_english.grammer.activity;

import static com.app.learn_english.grammer.activity.MainActivityTest.openCategory;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.SeekBar;

import com.app.learn_english.grammer.R;
import com.app.learn_english.grammer.model.Category;
import com.app.learn_english.grammer.model.Child;
import com.app.learn_english.grammer.utility.Globals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PagerViewActivityTest {

    private PagerViewActivity open(int position) {
        // setClass keeps the "data" extra but sends the Intent to the reader instead of
        // ListActivity.
        Intent intent = openCategory(2).setClass(RuntimeEnvironment.getApplication(), PagerViewActivity.class).putExtra("position", position);
        return Robolectric.buildActivity(PagerViewActivity.class, intent).setup().get();
    }

    private static void click(PagerViewActivity reader, int id) {
        reader.findViewById(id).performClick();
        // Idling runs the work the click posted, so the page and the counter are updated before
        // the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertPage(PagerViewActivity reader, Child lesson, Child previous, Child next) {
        WebView content = reader.findViewById(R.id.tv_content);
        assertEquals(lesson.Content, shadowOf(content).getLastLoadData().data);
        assertEquals(lesson.Title, reader.getSupportActionBar().getTitle());
        assertEquals(previous.Title, reader.tv_previous.getText().toString());
        assertEquals(next.Title, reader.tv_next.getText().toString());
    }

    @Test
    public void pagesWrapAroundAndEveryFourthTriesTheAd() {
        PagerViewActivity reader = open(0);
        List<Child> lessons = ((Category) reader.getIntent().getSerializableExtra("data")).getChildList();
        assertEquals(3, lessons.size());
        // Page 0 wraps: previous is the last lesson, index 2, and next is index 1.
        assertPage(reader, lessons.get(0), lessons.get(2), lessons.get(1));

        click(reader, R.id.tv_next);
        assertPage(reader, lessons.get(1), lessons.get(0), lessons.get(2));
        click(reader, R.id.tv_next);
        // Three pages have been shown so far, the opened one and two next clicks, and the counter
        // sits at 3, so the next page is the fourth.
        assertEquals(3, Globals.tinyDB.getInt("CommonAdClickSwipe"));
        click(reader, R.id.tv_next);
        assertPage(reader, lessons.get(0), lessons.get(2), lessons.get(1));
        // The fourth page reset the counter when it tried the ad.
        assertEquals(0, Globals.tinyDB.getInt("CommonAdClickSwipe"));

        click(reader, R.id.tv_previous);
        // Previous from lesson 0 wraps back to lesson 2.
        assertPage(reader, lessons.get(2), lessons.get(1), lessons.get(0));
    }

    @Test
    public void textSizeDialogSetsTheZoomOfThisAndLaterPages() {
        PagerViewActivity reader = open(1);
        WebView content = reader.findViewById(R.id.tv_content);
        // 100 is the size TinyDB.getIntSize gives when nothing has been saved.
        assertEquals(100, content.getSettings().getTextZoom());

        shadowOf(reader).clickMenuItem(R.id.settings);
        SeekBar seekBar = ShadowDialog.getLatestDialog().findViewById(R.id.range_seekbar);
        assertEquals(0, seekBar.getProgress());
        seekBar.setProgress(20);
        // The seekbar holds the amount added to 100, so progress 20 gives a zoom of 120.
        assertEquals(120, content.getSettings().getTextZoom());

        // A reader opened later is expected to read the saved size and start at 120.
        WebView later = open(0).findViewById(R.id.tv_content);
        assertEquals(120, later.getSettings().getTextZoom());
    }
}
