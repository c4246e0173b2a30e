/*
 * Holds a member summary response and carries the whole object tree through Android Parcels. Every
 * nested type implements Parcelable by hand: writeToParcel emits its fields in a fixed order, and
 * the Parcel constructor reads them back in exactly that order, so the two must always be edited
 * together. Nullable scalars, nullable children and nullable lists are each preceded by an int
 * flag, 1 when present and 0 when null. Lists also write their size before their elements.
 * MyInfo's writeToParcel drives the tree by writing each child's flag and then calling that
 * child's writeToParcel, and its Parcel constructor reads the same flags and calls each child's
 * CREATOR in the same sequence.
 */
package com.talverex.simsale.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Top-level parcelable model whose fields default to null or 0, so a partial response still
 * builds. copnCnt here is stored separately from Badges.copnCnt, and each is written on its own.
 */
data class MyInfo(
    val mmbrNm: String? = null,
    val usePsblRsmn: Int? = null,
    val copnCnt: Int = 0,
    val badges: Badges? = null,
    val order: OrderStatus? = null,
    val dlvr: DeliveryInfo? = null,
    val wrabRvewArr: WriteableReviews? = null,
    val ordCartList: OrderCart? = null,
    val rstkNtfcList: RestockList? = null,
    var recentProduct: List<RecentProduct?>? = null
) : Response(), Parcelable {

    /**
     * Flat set of counters and two flags that is always written in full, with no presence flags,
     * because none of its fields is nullable. With Gson, cartCnt is read from the "cart_cnt" key.
     */
    data class Badges(
        @SerializedName("cart_cnt") val cartCnt: Int = 0,
        val dlvrCnt: Int = 0,
        val inqrReplRegCnt: Int = 0,
        val rsmnBadgChkCnt: Int = 0,
        val notc: Boolean = false,
        val copnBadgDsplYn: Boolean = false,
        val copnCnt: Int = 0,
        val wrabRvewCnt: Int = 0
    ) : Parcelable {
        /**
         * Reads the eight ints in the same order that writeToParcel writes them. The fifth and
         * sixth ints become booleans, and any nonzero value reads as true.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(cartCnt)
            parcel.writeInt(dlvrCnt)
            parcel.writeInt(inqrReplRegCnt)
            parcel.writeInt(rsmnBadgChkCnt)
            // Parcel has no plain boolean writer, so each flag is stored as an int, with true as 1
            // and false as 0.
            parcel.writeInt(if (notc) 1 else 0)
            parcel.writeInt(if (copnBadgDsplYn) 1 else 0)
            parcel.writeInt(copnCnt)
            parcel.writeInt(wrabRvewCnt)
        }

        /**
         * Returning 0 means that the written data holds no file descriptors. The same holds for
         * every describeContents in these types.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android finds a Parcelable's creator through a static field named CREATOR. Naming the
         * companion object CREATOR exposes it under that name. newArray returns an array of the
         * requested size in which every slot is null.
         */
        companion object CREATOR : Parcelable.Creator<Badges> {
            override fun createFromParcel(parcel: Parcel): Badges {
                return Badges(parcel)
            }

            override fun newArray(size: Int): Array<Badges?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Order steps as an optional list of StepStatus plus a separate stepCnt, which is not derived
     * from the list.
     */
    data class OrderStatus(
        val stepStatus: List<StepStatus>? = null,
        val stepCnt: Int = 0
    ) : Parcelable {
        /**
         * The first int tells whether a list was written. When it is nonzero, a size follows, then
         * that many StepStatus records. stepCnt is always read last. For example, the ints 0 and 5
         * give a null list with stepCnt 5. A negative size makes the ArrayList constructor throw.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                ArrayList<StepStatus>(size).apply {
                    repeat(size) { add(StepStatus.CREATOR.createFromParcel(parcel)) }
                }
            } else null,
            parcel.readInt()
        )

        /**
         * Mirrors the constructor. Two steps with stepCnt 3 write 1, 2, then each step's string
         * and int, then 3. A null list writes only 0 and then 3.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (stepStatus != null) {
                parcel.writeInt(1)
                parcel.writeInt(stepStatus.size)
                for (v in stepStatus) {
                    // Child records are written inline with flags 0, and the flags passed to this
                    // method are ignored.
                    v.writeToParcel(parcel, 0)
                }
            } else {
                parcel.writeInt(0)
            }
            parcel.writeInt(stepCnt)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<OrderStatus> {
            override fun createFromParcel(parcel: Parcel): OrderStatus {
                return OrderStatus(parcel)
            }

            override fun newArray(size: Int): Array<OrderStatus?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * A single step label with its count. The string may be null, and
         * Parcel.writeString/readString carry a null string without a separate flag.
         */
        data class StepStatus(
            val step: String? = null,
            val cnt: Int = 0
        ) : Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readInt()
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(step)
                parcel.writeInt(cnt)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<StepStatus> {
                override fun createFromParcel(parcel: Parcel): StepStatus {
                    return StepStatus(parcel)
                }

                override fun newArray(size: Int): Array<StepStatus?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Delivery summary whose product list is non-null. It is therefore written with no presence
     * flag, only its size, and dlvrGodsCnt is stored separately from that size.
     */
    data class DeliveryInfo(val dlvrGodsCnt: Int = 0, val dlvrGodsInfo: ArrayList<DeliveryProduct>) :
        Parcelable {
        /**
         * Reads dlvrGodsCnt first, then the list size, then that many DeliveryProduct records. For
         * example, the ints 4 and 2 followed by two products give a count of 4 and a two-item
         * list.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt().let { size ->
                ArrayList<DeliveryProduct>(size).apply {
                    repeat(size) { add(DeliveryProduct.CREATOR.createFromParcel(parcel)) }
                }
            }
        ) {
        }

        /**
         * Must keep the same order as the constructor: the count, then the list size, then each
         * product.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(dlvrGodsCnt)
            parcel.writeInt(dlvrGodsInfo.size)
            for (v in dlvrGodsInfo) {
                v.writeToParcel(parcel, 0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<DeliveryInfo> {
            override fun createFromParcel(parcel: Parcel): DeliveryInfo {
                return DeliveryInfo(parcel)
            }

            override fun newArray(size: Int): Array<DeliveryInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Product shown in the delivery list. All five strings are non-null, so writeToParcel always
     * writes real strings.
     */
    data class DeliveryProduct(
        val orddate: String,
        val poIdx: String,
        val poTitle: String,
        val poImage: String,
        val step2: String
    ) : Parcelable {
        /**
         * The non-null assertions depend on the writer never having written a null string. A null
         * read here throws NullPointerException.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(orddate)
            parcel.writeString(poIdx)
            parcel.writeString(poTitle)
            parcel.writeString(poImage)
            parcel.writeString(step2)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<DeliveryProduct> {
            override fun createFromParcel(parcel: Parcel): DeliveryProduct {
                return DeliveryProduct(parcel)
            }

            override fun newArray(size: Int): Array<DeliveryProduct?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reviewable orders as an optional list plus a separate cnt. It uses the same flag, size and
     * elements layout as OrderStatus.
     */
    data class WriteableReviews(val list: List<Reviews>? = null, val cnt: Int = 0) : Parcelable {
        /**
         * A flag of 0 skips the list entirely, so the next int read is cnt. A nonzero flag is
         * followed by a size and that many Reviews.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                ArrayList<Reviews>(size).apply {
                    repeat(size) { add(Reviews.CREATOR.createFromParcel(parcel)) }
                }
            } else null,
            parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (list != null) {
                parcel.writeInt(1)
                parcel.writeInt(list.size)
                for (v in list) {
                    v.writeToParcel(parcel, 0)
                }
            } else {
                parcel.writeInt(0)
            }
            parcel.writeInt(cnt)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<WriteableReviews> {
            override fun createFromParcel(parcel: Parcel): WriteableReviews {
                return WriteableReviews(parcel)
            }

            override fun newArray(size: Int): Array<WriteableReviews?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * One reviewable order line. Only poIdx is an int; the other fields are nullable strings
         * carried directly by writeString/readString. With Jackson, oValue is bound to the
         * "oValue" property.
         */
        data class Reviews(
            val ordnum: String? = null,
            val poIdx: Int = 0,
            val poTitle: String? = null,
            val poImage: String? = null,
            val poImage2: String? = null,
            @JsonProperty("oValue") val oValue: String? = null,
            val dlvrFnshDtm: String? = null
        ) : Parcelable {

            /**
             * The field order, with the int second, must match writeToParcel exactly. Otherwise
             * the int and string reads fall out of step.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(ordnum)
                parcel.writeInt(poIdx)
                parcel.writeString(poTitle)
                parcel.writeString(poImage)
                parcel.writeString(poImage2)
                parcel.writeString(oValue)
                parcel.writeString(dlvrFnshDtm)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Reviews> {
                override fun createFromParcel(parcel: Parcel): Reviews {
                    return Reviews(parcel)
                }

                override fun newArray(size: Int): Array<Reviews?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Cart contents as an optional list plus a separate cnt, using the same flag, size and
     * elements layout as the other list wrappers.
     */
    data class OrderCart(val list: List<CartList>? = null, val cnt: Int = 0) : Parcelable {
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                ArrayList<CartList>(size).apply {
                    repeat(size) { add(CartList.CREATOR.createFromParcel(parcel)) }
                }
            } else null,
            parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (list != null) {
                parcel.writeInt(1)
                parcel.writeInt(list.size)
                for (v in list) {
                    v.writeToParcel(parcel, 0)
                }
            } else {
                parcel.writeInt(0)
            }
            parcel.writeInt(cnt)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<OrderCart> {
            override fun createFromParcel(parcel: Parcel): OrderCart {
                return OrderCart(parcel)
            }

            override fun newArray(size: Int): Array<OrderCart?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * One cart product. The two prices are nullable ints, so unlike the plain int poIdx, each
         * needs its own presence flag.
         */
        data class CartList(
            val poIdx: Int = 0,
            val poTitle: String? = null,
            val poImage: String? = null,
            val poImageSub: String? = null,
            val poOprice: Int? = 0,
            val poSprice: Int? = 0,
            val poStatus: String? = null,
            val poSoldout: String? = null
        ) : Parcelable {
            /**
             * Each price is read as a flag and then, only when the flag is nonzero, the value. A
             * null price therefore takes one int in the parcel, and a present price takes two.
             */
            constructor(parcel: Parcel) : this(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString()
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(poIdx)
                parcel.writeString(poTitle)
                parcel.writeString(poImage)
                parcel.writeString(poImageSub)
                // For example, poOprice 12000 writes 1 and then 12000, while a null poOprice
                // writes only 0. This must stay in step with the conditional read in the
                // constructor.
                if (poOprice != null) {
                    parcel.writeInt(1)
                    parcel.writeInt(poOprice)
                } else {
                    parcel.writeInt(0)
                }
                if (poSprice != null) {
                    parcel.writeInt(1)
                    parcel.writeInt(poSprice)
                } else {
                    parcel.writeInt(0)
                }
                parcel.writeString(poStatus)
                parcel.writeString(poSoldout)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<CartList> {
                override fun createFromParcel(parcel: Parcel): CartList {
                    return CartList(parcel)
                }

                override fun newArray(size: Int): Array<CartList?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Recently viewed product with mutable fields. idx is required, and date is a nullable Long
     * that defaults to 0.
     */
    data class RecentProduct(
        var idx: String,
        var title: String? = "",
        var imageUrl: String? = "",
        var date: Long? = 0
    ) : Parcelable {
        /**
         * idx is read with a non-null assertion, which holds because writeToParcel always writes
         * the non-null idx. The date is read only when its flag is nonzero, so a null date takes
         * one int in the parcel.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readLong() else null
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(idx)
            parcel.writeString(title)
            parcel.writeString(imageUrl)
            // date is a var property, so Kotlin will not smart-cast it after a null check. Copying
            // it into a local lets writeLong receive a non-null Long.
            val date = date
            if (date != null) {
                parcel.writeInt(1)
                parcel.writeLong(date)
            } else {
                parcel.writeInt(0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<RecentProduct> {
            override fun createFromParcel(parcel: Parcel): RecentProduct {
                return RecentProduct(parcel)
            }

            override fun newArray(size: Int): Array<RecentProduct?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Restock entries as an optional list plus a separate cnt, using the same flag, size and
     * elements layout as the other list wrappers.
     */
    data class RestockList(val list: List<RestockProduct>? = null, val cnt: Int = 0) : Parcelable {
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                ArrayList<RestockProduct>(size).apply {
                    repeat(size) { add(RestockProduct.CREATOR.createFromParcel(parcel)) }
                }
            } else null,
            parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (list != null) {
                parcel.writeInt(1)
                parcel.writeInt(list.size)
                for (v in list) {
                    v.writeToParcel(parcel, 0)
                }
            } else {
                parcel.writeInt(0)
            }
            parcel.writeInt(cnt)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<RestockList> {
            override fun createFromParcel(parcel: Parcel): RestockList {
                return RestockList(parcel)
            }

            override fun newArray(size: Int): Array<RestockList?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * One restock entry, with three ints followed by seven nullable strings. The strings need
         * no flags because writeString/readString carry null directly.
         */
        data class RestockProduct(
            val rstkSno: Int = 0,
            val rstkNtfcGodsDvsnCd: Int = 0,
            val godsNo: Int = 0,
            val godsOptnVal: String? = null,
            val rstkStusCd: String? = null,
            val poTitle: String? = null,
            val poImage: String? = null,
            val inven: String? = null,
            val soldout: String? = null,
            val poStatus: String? = null
        ) : Parcelable {
            /**
             * The three ints are read first, then the seven strings, in the exact order that
             * writeToParcel writes them.
             */
            constructor(parcel: Parcel) : this(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(rstkSno)
                parcel.writeInt(rstkNtfcGodsDvsnCd)
                parcel.writeInt(godsNo)
                parcel.writeString(godsOptnVal)
                parcel.writeString(rstkStusCd)
                parcel.writeString(poTitle)
                parcel.writeString(poImage)
                parcel.writeString(inven)
                parcel.writeString(soldout)
                parcel.writeString(poStatus)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<RestockProduct> {
                override fun createFromParcel(parcel: Parcel): RestockProduct {
                    return RestockProduct(parcel)
                }

                override fun newArray(size: Int): Array<RestockProduct?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Reads the fields in declaration order. mmbrNm is a nullable string with no flag. usePsblRsmn
     * is read through a flag. copnCnt is a plain int. Each child object is read through its own
     * flag and then its CREATOR.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readInt(),
        if (parcel.readInt() != 0) Badges.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) OrderStatus.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) DeliveryInfo.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) WriteableReviews.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) OrderCart.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) RestockList.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            ArrayList<RecentProduct?>(size).apply {
                repeat(size) {
                    // A zero element flag inserts null, so null slots keep their positions. For
                    // example, a list of a product followed by null comes back with the same two
                    // slots.
                    add(if (parcel.readInt() != 0) RecentProduct.CREATOR.createFromParcel(parcel) else null)
                }
            }
        } else null
    ) {
    }

    /**
     * Writes the same sequence that the Parcel constructor reads. Adding a field means adding it
     * at the same position in both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mmbrNm)
        // The flag lets the reader tell null apart from a real 0. Writing the value without it
        // would shift every later read by one int.
        if (usePsblRsmn != null) {
            parcel.writeInt(1)
            parcel.writeInt(usePsblRsmn)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(copnCnt)
        // Each non-null child is written as 1 followed by the child's own fields. A null child is
        // written as a single 0, and the reader then skips straight to the next child's flag.
        if (badges != null) {
            parcel.writeInt(1)
            badges.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (order != null) {
            parcel.writeInt(1)
            order.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (dlvr != null) {
            parcel.writeInt(1)
            dlvr.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (wrabRvewArr != null) {
            parcel.writeInt(1)
            wrabRvewArr.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (ordCartList != null) {
            parcel.writeInt(1)
            ordCartList.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (rstkNtfcList != null) {
            parcel.writeInt(1)
            rstkNtfcList.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // recentProduct is a var, so it is copied into a local before the null check so that the
        // smart cast to a non-null list holds for size and iteration.
        val list = recentProduct
        if (list != null) {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (v in list) {
                // For example, the list of a product followed by null writes 1 and 2, then 1 and
                // the product's fields, then 0.
                if (v != null) {
                    parcel.writeInt(1)
                    v.writeToParcel(parcel, 0)
                } else {
                    parcel.writeInt(0)
                }
            }
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Static CREATOR entry point that the Android runtime uses to rebuild a MyInfo from a Parcel.
     * It delegates to the Parcel constructor above.
     */
    companion object CREATOR : Parcelable.Creator<MyInfo> {
        override fun createFromParcel(parcel: Parcel): MyInfo {
            return MyInfo(parcel)
        }

        override fun newArray(size: Int): Array<MyInfo?> {
            return arrayOfNulls(size)
        }
    }
}
