/*
 * Inflates every view-binding class of the app with the inflater of a started LoginActivity, so
 * the layouts get the app's theme. It checks that each root and each public instance field is
 * non-null. The binding classes are listed by hand, so a new layout needs its binding added to the
 * array.
 */
package com.jalrarix.playmedia;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.jalrarix.playmedia.databinding.*;
import com.jalrarix.playmedia.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Every binding inflates its layout, in an activity of the app's theme, and finds its views. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    @Test
    public void everyBindingInflatesWithAllItsViews() throws Exception {
        LayoutInflater inflater = Robolectric.buildActivity(LoginActivity.class).setup().get().getLayoutInflater();
        Class<?>[] bindings = {ActivityDetailsBinding.class, ActivityLeanbackBinding.class, ActivityLoginBinding.class,
                ActivityMainListViewBinding.class, ActivityPlayerBinding.class, ActivitySplashScreenBinding.class,
                ActivityTvMainBinding.class, ActivityTvmainListBinding.class, ChannelItemBinding.class,
                CustomControlsBinding.class, CustomTrackSelectionDialogBinding.class, LayoutChildBinding.class,
                LayoutGroupBinding.class, PlayerActivityUnusedBinding.class, TrackSelectionDialogBinding.class};
        for (Class<?> type : bindings) {
            // Each binding class has a static inflate(LayoutInflater) method, called here by
            // reflection with a null receiver because it is static.
            ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(type.getSimpleName(), binding.getRoot());
            for (Field field : type.getFields()) {
                // Static fields are skipped. Each instance field holds what the binding found in
                // the inflated layout, so a null names the view it could not find.
                if (!Modifier.isStatic(field.getModifiers())) assertNotNull(type.getSimpleName() + "." + field.getName(), field.get(binding));
            }
        }
    }
}
