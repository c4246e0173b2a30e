/*
 * Abstract data binding for a sign-up delivery form. It keeps a checkbox, the header's nested
 * ToolbarHomeBinding, a divider, six EditTexts (name, phone, zip code, address, detail address and
 * email) and three texts. It also holds a page index, a title, a DeliveryViewModel and the
 * fragment as binding variables.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.account.viewmodel.DeliveryViewModel;

import com.talverex.simsale.ui.fragment.auth.myInfo.SignUpDeliveryFragment;

public abstract class SignUpDeliveryBinding extends ViewDataBinding {

    // 레이아웃 및 위젯 바인딩 필드 모음
    public final CheckBox checkBox;
    /**
     * The header is a binding of its own, so its views are reached through this object, not
     * directly.
     */
    public final ToolbarHomeBinding toolbarBinding;
    public final View divider;
    public final EditText nameInput;
    public final EditText phoneInput;
    public final EditText zipcodeInput;
    public final EditText addressInput;
    public final EditText detailAddressInput;
    public final EditText emailInput;
    public final TextView titleText;
    /**
     * Two fields in one declaration, filled from the tvHelp and tvError arguments.
     */
    public final TextView helpText, errorText;

    // 데이터 바인딩 변수
    public Integer pageIndex;  // 배송 정보 페이지 번호
    public String title;         // 페이지 타이틀 문자열
    public DeliveryViewModel deliveryViewModel; // 배송 정보 ViewModel
    /**
     * Unlike pageIndex and title, neither deliveryViewModel nor fragment has an abstract setter in
     * this class.
     */
    public SignUpDeliveryFragment fragment;           // 프래그먼트 인스턴스

    // 기본값 정의
    public static final int DEFAULT_FLAG = 0;

    // 생성자
    public SignUpDeliveryBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            CheckBox checkBox,
            ToolbarHomeBinding layoutHeader,
            View divider,
            EditText etName,
            EditText etPhone,
            EditText etZipcode,
            EditText etAddress,
            EditText etAddressDetail,
            EditText etEmail,
            ScrollView scrollView,
            TextView tvTitle,
            TextView tvTitleDesc,
            TextView tvHelp,
            TextView tvError) {

        // ViewDataBinding receives the component, root view and local field count first.
        super(bindingComponent, root, localFieldCount);

        // 레이아웃 뷰 초기화
        this.checkBox = checkBox;
        this.toolbarBinding = layoutHeader;
        this.divider = divider;
        this.nameInput = etName;
        this.phoneInput = etPhone;
        this.zipcodeInput = etZipcode;
        this.addressInput = etAddress;
        this.detailAddressInput = etAddressDetail;
        this.emailInput = etEmail;
        this.titleText = tvTitle;
        this.helpText = tvHelp;
        this.errorText = tvError;
    }

    // 페이지 번호 설정
    public abstract void setPageIndex(Integer pageIndex);

    // 타이틀 설정
    public abstract void setTitle(String title);
}
