package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.data.Constant;

/**
 * Abstract binding for media content. The URL and type are independent variables, each with its
 * own setter.
 */
public abstract class MediaContentBinding extends ViewDataBinding {

    // 데이터 바인딩 필드
    public String mediaUrl;                                 // 미디어 URL
    public Constant.MultiMediaContentType mediaType;         // 미디어 콘텐츠 타입

    // 생성자
    public MediaContentBinding(Object component, View rootView, int localFieldId) {
        super(component, rootView, localFieldId);
    }

    // 미디어 URL 설정 메서드
    public abstract void setMediaUrl(String mediaUrl);

    // 미디어 타입 설정 메서드
    public abstract void setMediaType(Constant.MultiMediaContentType mediaType);
}
