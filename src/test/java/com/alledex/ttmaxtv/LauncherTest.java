/*
 * Checks that the main screen lists the four contents from the local test server, and that tapping
 * an item opens the matching content screen with that item's id. Position 0 opens content 1 on the
 * music screen, and position 2 opens content 3 on the video screen.
 */
package com.alledex.ttmaxtv;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.alledex.ttmaxtv.activities.MainActivity;
import com.alledex.ttmaxtv.activities.OneContentMusicActivity;
import com.alledex.ttmaxtv.activities.OneContentVideoActivity;

import org.junit.Test;

public class LauncherTest extends ServerTestBase {

    @Test
    public void listsContentsAndOpensTheirScreens() throws Exception {
        MainActivity main = open(MainActivity.class, new Intent()).get();
        waitFor(() -> main.contentList.getAdapter() != null);
        assertEquals(4, main.contentList.getCount());
        assertEquals("Evening Raga", main.contentList.getItemAtPosition(0));

        main.contentList.performItemClick(null, 0, 0);
        Intent music = started(main);
        assertEquals(OneContentMusicActivity.class.getName(), music.getComponent().getClassName());
        assertEquals("1", music.getStringExtra("contentId"));

        main.contentList.performItemClick(null, 2, 2);
        Intent video = started(main);
        assertEquals(OneContentVideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("3", video.getStringExtra("contentId"));
    }
}
