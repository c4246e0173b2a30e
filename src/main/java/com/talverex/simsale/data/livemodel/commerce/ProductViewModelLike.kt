/*
 * Sends a like or unlike for the current product through the repository. For each result the
 * returned LiveData emits, it copies the like flag and count into the product detail, republishes
 * the detail and shows a centered image toast.
 */
package com.talverex.simsale.data.livemodel.commerce

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.Toast
import androidx.lifecycle.asFlow
import app.data.viewmodel.ProductViewModel
import com.talverex.simsale.R
import kotlinx.coroutines.flow.collect

/**
 * 点赞商品
 * @param like 点赞状态
 * @param context 上下文
 */
suspend fun likeProduct(viewModel: ProductViewModel, like: Boolean, context: Context) {
    viewModel.repository.setCheck(viewModel.productIdx.value!!, like, "1", null)
        .asFlow().collect { check ->
        val detail = viewModel.productDetailLive.value
        // The flag is the inverse of the returned likeStatus, so a false status marks the product
        // as liked.
        detail?.contents?.chkLike =
            (check?.likeStatus == false)
        detail?.contents?.like = check?.likeCnt
        viewModel.productDetailLive.value = detail!!
        //自定义布局
        val toast = Toast(context)
        val view = ImageView(context)
        view.setImageResource(if (like) R.drawable.img_mysimno else R.drawable.img_mysimok)
        toast.view = view
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.duration = Toast.LENGTH_SHORT
        toast.show()
    }
}
