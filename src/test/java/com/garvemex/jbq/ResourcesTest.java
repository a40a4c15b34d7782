package com.garvemex.jbq;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {
    @Test
    public void readsAppColour() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(0xFF4A80F9, app.getResources().getColor(R.color.common_color_4A80F9, null));
    }
}
