/*
 * Reads the DataBinderMapper source as text and collects every layout named in its "case
 * R.layout.name:" branches. Each of those layouts is inflated through DataBindingUtil with an
 * inflater whose factory turns fragment tags into plain views. For each binding, every public
 * final instance field of a View type must be non-null. The mapper's non-public getLayoutId,
 * called by reflection, must map the tag "layout/name_0" back to the same id. The final count
 * check makes sure the pattern matched the source at all.
 */
package com.quadarex.caigen.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.quadarex.caigen.R;
import com.quadarex.caigen.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Every layout DataBinderMapper names inflates into its binding with each view field set. */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    @Test
    public void everyMappedLayoutFillsItsBinding() throws Exception {
        TestHost.start();
        // The path is relative to the working directory, so the test has to run from the module
        // root.
        String mapper = new String(Files.readAllBytes(Paths.get("src/main/java/android/databinding/DataBinderMapper.java")),
                StandardCharsets.UTF_8);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // a <fragment> is left to the screen that hosts it: here it inflates as a plain view with its id
        LayoutInflater inflater = LayoutInflater.from(activity).cloneInContext(activity);
        // The four-argument form delegates to the three-argument form; returning null for any
        // other tag lets normal inflation go on.
        inflater.setFactory2(new LayoutInflater.Factory2() {
            public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
                return onCreateView(name, context, attrs);
            }

            public View onCreateView(String name, Context context, AttributeSet attrs) {
                if (!"fragment".equals(name)) return null;
                View stand = new View(context);
                // Copying android:id onto the plain view lets the binding field for that id still
                // be found and set.
                stand.setId(attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", View.NO_ID));
                return stand;
            }
        });
        FrameLayout parent = new FrameLayout(activity);
        Class<?> mapperType = Class.forName("android.databinding.DataBinderMapper");
        Constructor<?> create = mapperType.getDeclaredConstructor();
        // setAccessible allows the mapper's non-public constructor and getLayoutId to be called
        // from this package.
        create.setAccessible(true);
        Object tags = create.newInstance();
        Method layoutOfTag = mapperType.getDeclaredMethod("getLayoutId", String.class);
        layoutOfTag.setAccessible(true);
        int layouts = 0;
        // The for loop's update clause counts each match, so the counter equals the number of
        // mapped layouts checked.
        for (Matcher m = Pattern.compile("case R\\.layout\\.(\\w+):").matcher(mapper); m.find(); layouts++) {
            String name = m.group(1);
            int id = R.layout.class.getField(name).getInt(null);
            // With attachToRoot set to false, the parent only supplies layout params and does not
            // collect the views of earlier layouts.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, parent, false);
            assertNotNull(name, binding);
            for (Field f : binding.getClass().getFields()) {
                if (Modifier.isFinal(f.getModifiers()) && !Modifier.isStatic(f.getModifiers())
                        && View.class.isAssignableFrom(f.getType())) {
                    assertNotNull(name + " " + f.getName(), f.get(binding));
                }
            }
            // the root's tag leads back to the layout, as DataBindingUtil.bind(view) looks it up
            assertEquals(name, id, layoutOfTag.invoke(tags, "layout/" + name + "_0"));
        }
        // Requiring more than 100 layouts makes a pattern that stopped matching fail, instead of
        // passing with nothing checked.
        assertTrue(layouts > 100);
    }
}
