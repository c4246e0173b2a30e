package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.data.model.live.Live;
import com.talverex.simsale.ui.adapter.commerce.LiveAdapter;
import com.talverex.simsale.ui.view.RoundedImageView;

/**
 * Abstract binding for a live broadcast item. It declares no setters for live or adapter.
 */
public abstract class LiveItemBinding3 extends ViewDataBinding {

    public final ConstraintLayout rootLayout; // 아이템 전체를 감싸는 루트 컨테이너
    public final RoundedImageView thumbnail; // 라이브 방송 썸네일 이미지
    public final TextView titleText; // 라이브 제목 텍스트
    public final TextView hostText; // 진행자(호스트) 이름 텍스트
    public final TextView viewerText; // 시청자 수 텍스트
    public final TextView statusText; // 상태 표시 텍스트
    public final TextView timeText; // 시간 정보 텍스트

    // 바인딩에서 설정되는 실제 데이터 객체들
    public Live live;
    public LiveAdapter adapter;

    // 기본값 설정을 위한 정적 상수
    public static final int DEFAULT_FLAG = 0;

    // 생성자
    public LiveItemBinding3(Object component, View rootView, int localFieldId,
                            ConstraintLayout rootLayout,
                            RoundedImageView thumbnailImageView,
                            TextView statusTextView,
                            TextView titleTextView,
                            TextView hostTextView,
                            TextView viewerTextView,
                            TextView timeTextView) {

        super(component, rootView, localFieldId);

        // 위젯 및 레이아웃 바인딩
        this.rootLayout = rootLayout;
        this.thumbnail = thumbnailImageView;
        this.titleText = titleTextView;
        this.hostText = hostTextView;
        this.viewerText = viewerTextView;
        this.statusText = statusTextView;
        this.timeText = timeTextView;
    }

    public static LiveItemBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.talverex.simsale.R.layout.view_live_replay_product, root, attachToRoot);
    }
}
