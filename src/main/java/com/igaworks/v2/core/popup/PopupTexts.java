/*
 * Supplies the label texts for popups: the "don't show today" text, the close button and the
 * landing button. It picks Korean, Chinese or Japanese from a language string and falls back to
 * English. It also declares the popup layout and animation enums used by the popup config models.
 * Each getTexts call replaces the shared static map and language code, so those fields reflect
 * only the latest call. A map returned earlier is a separate instance and does not change.
 */
package com.igaworks.v2.core.popup;

import java.util.HashMap;
import java.util.Map;

public class PopupTexts {
    public static final String DO_NOT_SHOW_TODAY_KEY = "do_not_show_today_anymore";
    public static final String CLOSE_BUTTON_TEXT_KEY = "close_btn_text";
    public static final String LANDING_BUTTON_TEXT_KEY = "landing_btn_text";

    public static final int LANG_KO = 0;
    public static final int LANG_ZH = 1;
    public static final int LANG_JA = 2;

    /**
     * -1 means none of the three languages matched, which selects the English defaults.
     */
    private static int currentLanguage = -1;
    private static Map<String, String> texts;

    public enum PopupType {
        FULL_WEB_VIEW, FULL_IMAGE, BAR, MODAL, CAROUSEL;
    }

    public enum AnimationType {
        VERTICAL_SLIDE, FADE_IN_OUT, HORIZONTAL_SLIDE
    }


    /**
     * Matching is by substring and is checked in the order ko, zh, ja, so "ko-KR" picks Korean and
     * a string containing both "ko" and "ja" also picks Korean. A null language throws
     * NullPointerException. Every language except Korean uses "Go" for the landing button.
     */
    public static Map<String, String> getTexts(String language) {
        texts = new HashMap<String, String>();
        if (language.contains("ko")) {
            currentLanguage = LANG_KO;
        } else if (language.contains("zh")) {
            currentLanguage = LANG_ZH;
        } else if (language.contains("ja")) {
            currentLanguage = LANG_JA;
        } else {
            currentLanguage = -1;
        }

        switch (currentLanguage) {
            case LANG_KO:
                texts.put(DO_NOT_SHOW_TODAY_KEY, "오늘 하루 그만보기");
                texts.put(CLOSE_BUTTON_TEXT_KEY, "닫기");
                texts.put(LANDING_BUTTON_TEXT_KEY, "바로가기");
                break;
            case LANG_ZH:
                texts.put(DO_NOT_SHOW_TODAY_KEY, "今日内不再显示");
                texts.put(CLOSE_BUTTON_TEXT_KEY, "关闭");
                texts.put(LANDING_BUTTON_TEXT_KEY, "Go");
                break;
            case LANG_JA:
                texts.put(DO_NOT_SHOW_TODAY_KEY, "今日は表示しない");
                texts.put(CLOSE_BUTTON_TEXT_KEY, "閉じる");
                texts.put(LANDING_BUTTON_TEXT_KEY, "Go");
                break;
            default:
                texts.put(DO_NOT_SHOW_TODAY_KEY, "Don't show me today");
                texts.put(CLOSE_BUTTON_TEXT_KEY, "Close");
                texts.put(LANDING_BUTTON_TEXT_KEY, "Go");
        }
        return texts;
    }
}
