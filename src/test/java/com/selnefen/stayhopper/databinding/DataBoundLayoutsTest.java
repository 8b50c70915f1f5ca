/*
 * Checks that every layout the generated DataBinderMapperImpl knows inflates, through
 * DataBindingUtil, into a binding whose class name follows from the layout name. The test walks
 * R.layout's fields by reflection, keeps those the mapper recognises under the tag
 * "layout/<name>_0", and inflates each one into a throwaway FrameLayout parent without attaching
 * it. It also requires at least 30 matches, so a mapper that knows nothing cannot pass vacuously.
 */
package com.selnefen.stayhopper.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnefen.stayhopper.DataBinderMapperImpl;
import com.selnefen.stayhopper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DataBoundLayoutsTest {

    /** Every layout that the app's mapper knows inflates, through DataBindingUtil, into its own Impl. */
    @Test
    public void eachDataBoundLayoutInflatesIntoItsImpl() throws Exception {
        LayoutInflater inflater = Robolectric.buildActivity(AppCompatActivity.class).setup().get().getLayoutInflater();
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int count = 0;
        for (Field field : R.layout.class.getFields()) {
            String name = field.getName();
            // getLayoutId answers 0 for a tag it doesn't know, so plain layouts are skipped.
            if (mapper.getLayoutId("layout/" + name + "_0") == 0) continue;
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, field.getInt(null), new FrameLayout(inflater.getContext()), false);
            StringBuilder impl = new StringBuilder();
            // For example, "activity_sign_in" becomes "ActivitySignIn", so the expected class is
            // "ActivitySignInBindingImpl".
            for (String part : name.split("_")) impl.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            assertEquals(name, impl + "BindingImpl", binding.getClass().getSimpleName());
            count++;
        }
        assertTrue(count >= 30);
    }
}
