/*
 * Checks that the today tab's sort bar stays hidden until the product list scrolls, and that
 * choosing a cheapest-first sort reorders the list. The test finds HomeTodayFragment by walking
 * nested fragment managers and reads the bar and the list from that fragment's root view. It
 * drives the sort menu through the bar's data binding. The 400dp screen height leaves the list
 * enough rows to scroll.
 */
package com.talverex.simsale.ui.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.SortFilterBinding;
import com.talverex.simsale.AppDriver;
import com.talverex.simsale.R;
import com.talverex.simsale.ServedJobsTest;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The 오늘출발 tab's sort bar (view_menu_category) shows as the list scrolls down and re-sorts the list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h400dp-xxhdpi")
public class SortFilterBarJobTest extends ServedJobsTest {
    /**
     * Searches depth first through the fragments and their child managers and returns the first
     * HomeTodayFragment, or null. A fragment that is not added is skipped, because asking it for
     * its child manager would throw.
     */
    private static HomeTodayFragment today(List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f instanceof HomeTodayFragment) return (HomeTodayFragment) f;
            HomeTodayFragment found = f.isAdded() ? today(f.getChildFragmentManager().getFragments()) : null;
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void sortBarReSortsTheTodayList() {
        // A null link gives a plain start; the first tap dismisses the start sheet.
        AppDriver app = new AppDriver().launch((String) null);
        app.tap("확인");
        app.tap("오늘출발");
        // requireView throws if the fragment has no view yet, so a failure here means the tab was
        // never shown.
        View page = today(((FragmentActivity) app.activity()).getSupportFragmentManager().getFragments()).requireView();
        View bar = page.findViewById(R.id.layoutSortFilter);
        assertEquals(View.GONE, bar.getVisibility());
        ((RecyclerView) page.findViewById(R.id.rvProduct)).scrollBy(0, 300);
        app.settle();
        assertEquals(View.VISIBLE, bar.getVisibility());

        // The binding is read from the bar itself; its second bound view shows the current sort
        // label.
        SortFilterBinding binding = DataBindingUtil.getBinding(bar);
        assertEquals("인기순", binding.getMboundView2().getText().toString());
        binding.getMboundView2().performClick();
        app.settle();
        app.tap("낮은가격순");
        assertEquals("낮은가격순", binding.getMboundView2().getText().toString());
        List<String> texts = app.texts();
        // cheapest first: 김치찌개 12,900, 감귤 19,900, 수건 21,000 (the popular order had 수건 before 감귤)
        int tangerine = texts.indexOf("제주 감귤 3kg"), towel = texts.indexOf("호텔 수건 5매");
        // The stew must be shown and the tangerine after it. The towel may be off screen (index
        // −1), but if it is shown it must come after the tangerine, following 12,900 < 19,900 <
        // 21,000.
        assertTrue(texts.toString(), texts.indexOf("간편 김치찌개 4팩") >= 0 && tangerine > texts.indexOf("간편 김치찌개 4팩") && (towel < 0 || towel > tangerine));
    }
}
