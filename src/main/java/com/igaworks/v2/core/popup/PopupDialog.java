/*
 * Builds the popup windows as Dialog subclasses, one per layout: bottom bar, full-screen image,
 * centered image, image carousel and web page. The base constructor measures the host Activity's
 * display into static fields, which the subclasses later read to size their windows, so every
 * dialog must be created with an Activity context. Each subclass either positions and sizes its
 * own window attributes, or takes full-screen parameters from createWindowParams followed by
 * applyWindowStyle. Close buttons and the back key go through PopupManager, so its shared
 * current-dialog reference is cleared whenever a popup closes.
 */
package com.igaworks.v2.core.popup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.igaworks.v2.core.R;
import com.igaworks.v2.core.popup.model.CarouselPopupData;
import com.igaworks.v2.core.popup.model.ImagePopupData;
import com.igaworks.v2.core.popup.model.ModalPopupData;
import com.igaworks.v2.core.popup.model.PopupConfig;
import com.igaworks.v2.core.popup.model.WebPopupData;
import com.igaworks.v2.core.push.notification.ImageLoader;

public class PopupDialog extends Dialog {

    private static LinearLayout.LayoutParams layoutParams;
    public static PopupResources resources;
    /**
     * Overwritten by every PopupDialog constructor, so they hold the display size of the Activity
     * used for the most recently created dialog.
     */
    public static int screenWidth;
    public static int screenHeight;

    public PopupDialog(Context context) {
        super(context);

        // Throws ClassCastException if the context is not an Activity.
        Activity act = (Activity)context;
        Display display = act.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        screenHeight = size.y;
        screenWidth = size.x;
    }

    @Override
    public void onBackPressed() {
        // Back goes through PopupManager instead of the default cancel, so the static
        // current-dialog reference is cleared together with the window.
        PopupManager.dismissCurrent();
    }

    public static WindowManager.LayoutParams createWindowParams(PopupDialog window, PopupTexts.AnimationType type) {
        return setLayoutParams(window, type);
    }

    /**
     * Mutates and returns the window's own attribute object; callers still have to pass it to
     * setAttributes for the change to take effect.
     */
    private static WindowManager.LayoutParams setLayoutParams(PopupDialog window, PopupTexts.AnimationType type) {
        WindowManager.LayoutParams lpWindow = window.getWindow().getAttributes();
        lpWindow.flags = 2; // For dimAmount
        // Darkens whatever lies behind the dialog by 70%.
        lpWindow.dimAmount = 0.7f;
        lpWindow.width = WindowManager.LayoutParams.MATCH_PARENT;
        lpWindow.height = WindowManager.LayoutParams.MATCH_PARENT;
        lpWindow.gravity = Gravity.CENTER;
        lpWindow.verticalMargin = 0;
        lpWindow.horizontalMargin = 0;

        // A null type leaves the existing window animation untouched; passing null into the enum
        // switch would throw.
        if (type != null) {
            lpWindow.windowAnimations = resolveAnimationStyle(type);
        }

        return lpWindow;
    }

    public static void applyWindowStyle(Window window) {
        configureWindow(window);
    }

    public static int getAnimationStyle(PopupTexts.AnimationType type) {
        return resolveAnimationStyle(type);
    }

    /**
     * Makes the window cover the whole screen edge to edge: transparent decor, the full-screen and
     * no-limits flags, no padding and match-parent size. The resize input mode lets the layout
     * shrink when the soft keyboard opens.
     */
    private static void configureWindow(Window window) {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        window.setFormat(PixelFormat.RGBA_8888);

        // 화면  전체로 확대
        window.addFlags(WindowManager.LayoutParams.FLAG_DITHER);
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Maps each animation type to a style resource id; 0 means no custom window animation.
     */
    private static int resolveAnimationStyle(PopupTexts.AnimationType type) {
        switch (type) {
            case HORIZONTAL_SLIDE :
                return R.style.o;
            case VERTICAL_SLIDE:
                return R.style.p;
            case FADE_IN_OUT:
                return R.style.n;
            default:
                return 0;
        }
    }

    /**
     * Thin banner near the bottom of the screen with a title, an image and a close button.
     */
    public static class BarDialog extends PopupDialog {

        public BarDialog(final Context context, final PopupConfig config) {
            super(context);

            View contentView = LayoutInflater.from(context).inflate(R.layout.q, null);

            ImageView image = (ImageView)contentView.findViewById(R.id.h);
            TextView title = (TextView)contentView.findViewById(R.id.i);
            Button close = (Button)contentView.findViewById(R.id.C);

            close.setOnClickListener(PopupResources.CLOSE_LISTENER);

            Window window = getWindow();
            WindowManager.LayoutParams windowParameters = window.getAttributes();

            if (config.getAnimation() != null) {
                windowParameters.windowAnimations = PopupDialog.getAnimationStyle(config.getAnimation());
            }

            if (config.getTitle() != null) {
                title.setText(config.getTitle());
            }

            // A content URL takes priority; otherwise a non-zero position value is used as the
            // image resource id.
            if (config.getContent() != null) {
                image.setImageBitmap(ImageLoader.loadBitmap(config.getContent()));
            } else if (config.getPosition() != 0) {
                image.setImageResource(config.getPosition());
            }

            // A verticalMargin of 0.07 lifts the bar off the bottom edge by 7% of the screen
            // height.
            windowParameters.gravity =  Gravity.BOTTOM|Gravity.CENTER|Gravity.CENTER_HORIZONTAL;
            windowParameters.verticalMargin = 0.07f;
            window.setAttributes(windowParameters);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Clears flag 2, the dim flag that setLayoutParams turns on, so the app behind the bar
            // is not darkened.
            window.clearFlags(2);

            setContentView(contentView);

            // Height is taken from the stored screen height: on a 1920-pixel-tall screen, 0.15
            // gives 288 pixels, while the width stays full.
            double percentage = 0.15;
            int height = (int)(PopupDialog.screenHeight * percentage);

            // Copying the current attributes keeps the gravity, margin and animation set above and
            // overrides only the size.
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.copyFrom(this.getWindow().getAttributes());
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = height;
            this.getWindow().setAttributes(params);
        }
    }

    public static class ModalDialog extends PopupDialog {

        /**
         * Full-screen image popup. requestWindowFeature must run before setContentView, or Android
         * throws.
         */
        public ModalDialog(Context context, ImagePopupData data) {
            super(context);
            requestWindowFeature(Window.FEATURE_NO_TITLE);

            View contentView = LayoutInflater.from(context).inflate(R.layout.s, null);


            final Button nextButton = (Button)contentView.findViewById(R.id.n);
            final Button closeButton = (Button)contentView.findViewById(R.id.m);
            final ImageView image = (ImageView)contentView.findViewById(R.id.s);

            closeButton.setOnClickListener(PopupResources.CLOSE_LISTENER);

            // The URL comes first, then a non-zero resource id. With neither, the layout's own
            // image is left in place.
            if (data.getImageUrl() != null) {
                image.setImageBitmap(ImageLoader.loadBitmap(data.getImageUrl()));
            } else if (data.getImageResId() != 0) {
                image.setImageResource(data.getImageResId());
            }

            setContentView(contentView);

            // Window parameters are built after the content is set; applyWindowStyle then forces
            // the full-screen flags and size.
            PopupTexts.AnimationType type = data.getAnimation();
            WindowManager.LayoutParams lpWindow = createWindowParams(this, type);
            getWindow().setAttributes(lpWindow);
            PopupDialog.applyWindowStyle(getWindow());

        }
    }

    public static class ImageDialog extends PopupDialog {

        /**
         * Centered image popup on a white background, sized as a fraction of the screen.
         */
        public ImageDialog(Context context, ModalPopupData data) {
            super(context);

            View contentView = LayoutInflater.from(context).inflate(R.layout.u, null);

            final ImageView image = (ImageView)contentView.findViewById(R.id.s);
            final Button close = (Button)contentView.findViewById(R.id.D);

            // When the URL load returns null, the resource id is used whatever its value.
            Bitmap bitmap = ImageLoader.loadBitmap(data.getImageUrl());
            if (bitmap != null) {
                image.setImageBitmap(bitmap);
            } else {
                image.setImageResource(data.getImageResId());
            }

            close.setOnClickListener(PopupResources.CLOSE_LISTENER);

            Window window = this.getWindow();
            WindowManager.LayoutParams lpWindow = window.getAttributes();
            PopupTexts.AnimationType animation = data.getAnimation();

            if (animation != null) {
                lpWindow.windowAnimations = PopupDialog.getAnimationStyle(animation);
            }

            lpWindow.gravity = Gravity.CENTER;
            window.setAttributes(lpWindow);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            window.clearFlags(2);

            setContentView(contentView);

            // On a 1080x1920 screen these give a 972x1440 window, centered by the gravity set
            // above.
            double iwPercentage = 0.9;
            double ihPercentage = 0.75;

            int imageWidth = (int)(PopupDialog.screenWidth * iwPercentage);
            int imageHeight = (int)(PopupDialog.screenHeight * ihPercentage);

            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.copyFrom(this.getWindow().getAttributes());
            params.width = imageWidth;
            params.height = imageHeight;
            this.getWindow().setAttributes(params);
        }
    }

    public static class CarouselDialog extends PopupDialog {

        /**
         * Swipeable sequence of images shown through ImagePagerAdapter, in full-screen style.
         */
        public CarouselDialog(Context context, CarouselPopupData data) {
            super(context);
            requestWindowFeature(Window.FEATURE_NO_TITLE);

            View contentView = LayoutInflater.from(context).inflate(R.layout.r, null);

            final Button nextButton = (Button)contentView.findViewById(R.id.n);
            final Button closeButton = (Button)contentView.findViewById(R.id.m);
            final ImageView image = (ImageView)contentView.findViewById(R.id.s);
            final ViewPager pager = (ViewPager)contentView.findViewById(R.id.M);

            closeButton.setOnClickListener(PopupResources.CLOSE_LISTENER);

            // URLs take priority over resource ids. With neither, the pager gets no adapter and
            // only a log line records it.
            if (data.getUrls() != null) {
                pager.setAdapter(new ImagePagerAdapter(context, data.getUrls()));
            } else if (data.getResourceIds() != null) {
                pager.setAdapter(new ImagePagerAdapter(context, data.getResourceIds()));
            } else {
                Log.d("Adbrix_QA", "ERROR :: No resources to show up");
            }
            setContentView(contentView);

            PopupTexts.AnimationType type = data.getAnimation();
            WindowManager.LayoutParams lpWindow = createWindowParams(this, type);
            getWindow().setAttributes(lpWindow);
            PopupDialog.applyWindowStyle(getWindow());

        }
    }

    public static class WebViewDialog extends PopupDialog {

        /**
         * Full-screen page viewer with close, back and forward buttons. The context must be an
         * Activity because loading progress is reported to it.
         */
        public WebViewDialog(final Context context, final WebPopupData data) {
            super(context);

            requestWindowFeature(Window.FEATURE_NO_TITLE);

            View contentView = LayoutInflater.from(context).inflate(R.layout.t, null);

            final Button confirmButton = (Button)contentView.findViewById(R.id.n);
            final Button closeButton = (Button)contentView.findViewById(R.id.m);
            final Button leftButton = (Button)contentView.findViewById(R.id.O);
            final Button rightButton = (Button)contentView.findViewById(R.id.P);
            final WebView webView = (WebView)contentView.findViewById(R.id.N);

            confirmButton.setOnClickListener(PopupResources.NO_OP_LISTENER);
            closeButton.setOnClickListener(PopupResources.CLOSE_LISTENER);
            // Back and forward act on this dialog's own WebView and do nothing when there is no
            // history in that direction.
            leftButton.setOnClickListener(PopupResources.createGoBackListener(webView));
            rightButton.setOnClickListener(PopupResources.createGoForwardListener(webView));

            Window window = getWindow();
            WindowManager.LayoutParams windowParameters = window.getAttributes();
            PopupTexts.AnimationType animation = data.getAnimation();

            // Attributes are written back only when an animation is set; otherwise the window
            // keeps its defaults until applyWindowStyle runs.
            if (animation != null) {
                windowParameters.windowAnimations = PopupDialog.getAnimationStyle(animation);
                window.setAttributes(windowParameters);
            }

            LinearLayout.LayoutParams webViewLP = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            webView.setLayoutParams(webViewLP);
            webView.setVerticalScrollBarEnabled(false);
            webView.setHorizontalScrollBarEnabled(false);
            webView.setBackgroundColor(Color.WHITE);

            // Pages loaded into the popup may run JavaScript.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int progress) {
                    // Loading progress, reported as 0 to 100, is multiplied by 1000 and passed to
                    // the host Activity's progress indicator.
                    Activity activity = (Activity)context;
                    activity.setProgress(progress * 1000);
                }
            });

            webView.setWebViewClient(new PopupWebViewClient());
            webView.loadUrl(data.getLinkUrl());

            setContentView(contentView);
            // Full-screen styling is applied after the content is set; this dialog computes no
            // explicit size.
            PopupDialog.applyWindowStyle(getWindow());
        }
    }
}
