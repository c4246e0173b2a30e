package app.databinding

/** view_product_detail_info_table_cell's binding, under the name the notice table inflates it by. */
typealias ViewProductDetailInfoTableCellBinding = ProductNoticeBinding
