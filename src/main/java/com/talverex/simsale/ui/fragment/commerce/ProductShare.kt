/*
 * Opens the share dialog for the product page with the product detail that the page's model holds
 * at the moment of the tap.
 */
package com.talverex.simsale.ui.fragment.commerce

import app.dialog.DialogUtil

/**
 * The product page's share button: the share dialog with the product's landing link; the channel
 * the member picks is counted on the server through ShareTypeLambda. No share code is held in the
 * tree, so the link's code is left empty.
 */
fun ProductDetailFragment.showShareDialog() {
    DialogUtil.showShareDialog(requireContext(), productViewModel.productDetailLive.value, "", ShareTypeLambda(this))
}
