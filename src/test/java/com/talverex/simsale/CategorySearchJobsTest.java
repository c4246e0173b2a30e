/*
 * Drives the whole app through AppDriver against the StubServer that ServedJobsTest starts fresh
 * before each test, and checks the navigation destination, the visible texts and the screen dump
 * after each launch, tap or typing. Tests that need the server's data loaded first call
 * startUpLoad, so its login call has returned before the app is launched. The test with no
 * categories skips that load and instead restarts the server on an edited seed before launching.
 * Server-side effects are read back through server.searchCount.
 */
package com.talverex.simsale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talverex.simsale.repository.CommonAPIRepository;
import com.talverex.simsale.ui.fragment.Waits;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Categories and search, from the start: the app is launched with the link a web page or a push
 * would open it with, then driven by taps and typing against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class CategorySearchJobsTest extends ServedJobsTest {
    /** The start-up load the splash runs (menus, categories, schedule, login), as the app does before its tabs. */
    private static void startUpLoad() throws InterruptedException {
        // Waits.collect is handed the login call's result and returns a list, and the next line
        // waits on that list, so the load counts as finished once one Boolean has arrived, true or
        // false alike.
        List<Boolean> done = Waits.collect(new CommonAPIRepository(RuntimeEnvironment.getApplication()).login());
        Waits.settle(() -> !done.isEmpty());
    }

    /** The category menu lists the server's categories; picking one lists its products. */
    @Test
    public void pickedCategoryListsItsProducts() throws Exception {
        // Runs before launch, so the load is over by the time the first screen is built.
        startUpLoad();
        AppDriver app = new AppDriver().launch("simsale://app/category");
        // Every assertion passes app.screen() as its message, so a failure prints the screen dump
        // of that moment.
        assertTrue(app.screen(), app.destination().endsWith("standardCategoryFragment"));
        assertTrue(app.screen(), app.texts().contains("식품"));
        // tap takes a visible text here and a view id such as "btnSearch" elsewhere.
        app.tap("과일");
        assertTrue(app.screen(), app.destination().endsWith("standardCategoryDetailFragment"));
        assertTrue(app.screen(), app.texts().contains("제주 감귤 3kg"));
        // The screen dump shows the count next to "전체" as 2, so the picked category holds exactly
        // two products in the seed, and "린넨 셔츠" is not one of them.
        assertTrue(app.screen(), app.screen().contains("전체 | 2 |"));
        assertTrue(app.screen(), !app.texts().contains("린넨 셔츠"));
    }

    /** A first start whose server lists no categories: the category menu opens with its other sections. */
    @Test
    public void categoryMenuOpensWhenTheServerListsNoCategories() throws Exception {
        // putArray replaces "categories" in the copied seed with an empty array, so the server
        // answers with no categories; startUpLoad is not run here.
        restartServerWithSeed(seed -> seed.putArray("categories"));
        AppDriver app = new AppDriver().launch("simsale://app/category");
        assertTrue(app.screen(), app.destination().endsWith("standardCategoryFragment"));
        assertTrue(app.screen(), app.texts().contains("나의 카테고리"));
    }

    private static int spanCount(AppDriver app) {
        // Reads the column count of the view with id "recyclerView"; the casts throw
        // ClassCastException unless its layout manager is a GridLayoutManager, so the list form
        // must also be a grid, with one span.
        return ((GridLayoutManager) ((RecyclerView) app.find("recyclerView")).getLayoutManager()).getSpanCount();
    }

    /**
     * The bottom bar's search opens the recent/popular tabs; typing shows the server's auto-complete
     * words; the search button lists the found products in a grid, which switches to a list; the price
     * order and a category chip re-ask the server; the word is kept as a recent word and counted by the server.
     */
    @Test
    public void searchFromBottomBarListsProductsSortedFilteredAndKeepsTheWord() throws Exception {
        startUpLoad();
        // A null link launches without intent data, and FIRST_START_SHEETS closes the first
        // start's sheets so the bottom bar can be tapped.
        AppDriver app = new AppDriver().launch((String) null).run(FIRST_START_SHEETS);
        app.tap("검색");
        assertTrue(app.screen(), app.destination().endsWith("searchFragment"));
        assertTrue(app.screen(), app.texts().contains("최근 검색어"));
        app.tap("인기 검색어");
        assertTrue(app.screen(), app.texts().contains("감귤"));

        // A single typed letter already brings "지갑" up as a suggestion.
        app.type("etSearch", "지");
        assertTrue(app.screen(), app.texts().contains("지갑"));
        app.type("etSearch", "선물");
        app.tap("btnSearch");
        // Checks the server side: the search for "선물" reached it at least once.
        assertTrue(server.searchCount("선물") > 0);
        List<String> texts = app.texts();
        assertTrue(app.screen(), texts.contains("사과 2kg 선물세트") && texts.contains("가죽 카드지갑"));
        // Results open as a two-column grid, and tapping ivGrid switches them to one column.
        assertEquals(2, spanCount(app));
        app.tap("ivGrid");
        assertEquals(app.screen(), 1, spanCount(app));

        // The category chip narrows the results, so "가죽 카드지갑" drops out while the gift set stays.
        app.tap("과일");
        assertTrue(app.screen(), app.texts().contains("사과 2kg 선물세트") && !app.texts().contains("가죽 카드지갑"));
        app.tap("전체").tap("인기순").tap("낮은가격순");
        texts = app.texts();
        assertTrue(app.screen(), texts.contains("사과 2kg 선물세트"));
        // Order is compared by positions in the texts list: the first "가죽 카드지갑" must come before
        // the last "사과 2kg 선물세트".
        assertTrue(app.screen(), texts.indexOf("가죽 카드지갑") < texts.lastIndexOf("사과 2kg 선물세트"));

        // Going back and opening search again shows the recent words, where the word just searched
        // must now appear.
        app.back();
        app.tap("검색");
        assertTrue(app.screen(), app.texts().contains("선물"));
    }

    /** A search that finds nothing: the result header goes away and the best products are listed instead. */
    @Test
    public void searchWithNoMatchShowsBestProducts() throws Exception {
        startUpLoad();
        // The keyword parameter of this view link starts the search at launch, with no typing.
        AppDriver app = new AppDriver().launch("view://jason_simsale?view=keyword&keyword=없는상품");
        assertTrue(app.screen(), app.destination().endsWith("searchFragment"));
        assertTrue(server.searchCount("없는상품") > 0);
        // The sort option "인기순" being absent is how the missing result header is detected.
        assertTrue(app.screen(), !app.texts().contains("인기순"));
        assertTrue(app.screen(), app.texts().contains("제주 감귤 3kg"));
    }
}
