/*
 * Shows a dialog that lists product combos, each row holding its own nested list of the goods in
 * that combo. newInstance stores the combo list in the fragment arguments under "ComboList", and
 * initView reads it back, so the dialog must be created through newInstance before it is shown.
 * DComboAdapter binds one row per combo and builds a SubDComboAdapter for that row's goods,
 * passing along one shared bold font. Tapping add-to-cart calls the hosting GoodsDetailActivity
 * when the user is logged in, and opens LoginActivity otherwise. Tapping a good in a combo opens a
 * new goods detail screen for it.
 */
package com.obvivik.mall.ui.dialog

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.allen.library.SuperTextView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.obvivik.mall.AppConstants
import com.obvivik.mall.ImageLoader
import com.obvivik.mall.R
import com.obvivik.mall.adapter.BaseAdapter
import com.obvivik.mall.base.BaseDialog
import com.obvivik.mall.base.MvpPresenter
import com.obvivik.mall.databinding.ComboDialogBinding
import com.obvivik.mall.di.component.ActivityComponent
import com.obvivik.mall.entity.common.GoodsDetailEntity
import com.obvivik.mall.mask.SpUtils
import com.obvivik.mall.ui.activity.GoodsDetailActivity
import com.obvivik.mall.ui.activity.login.LoginActivity
import com.obvivik.mall.widget.RecycleViewDivider
import com.takusemba.multisnaprecyclerview.MultiSnapRecyclerView

class ComboListDialog : BaseDialog<MvpPresenter, ComboDialogBinding>() {

    override fun inject(component: ActivityComponent?) {

    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_combo_goods_list
    }


    /**
     * Read from the arguments in initView. If it is null, no adapter is created, the counter text
     * is not set, and the child click listener below is never attached.
     */
    private var combinationList: ArrayList<GoodsDetailEntity.CombinationList>? = null
    private var comboAdapter: DComboAdapter? = null

    override fun initView() {
        combinationList = arguments?.getParcelableArrayList<GoodsDetailEntity.CombinationList>("ComboList")
        if (combinationList != null) {
            // The counter shows the number of combos, so three combos give " (3)".
            binding?.comboNumText?.text = " (" + combinationList!!.size + ")"
            comboAdapter = DComboAdapter(combinationList!!)
            binding?.comboGoodsList?.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false))
            binding?.comboGoodsList?.setAdapter(comboAdapter)
            // With two or more combos, the dialog is fixed at 420dp so the list scrolls inside it.
            // A single combo keeps the height set in the layout file.
            if (combinationList!!.size > 1) {
                val linearLayoutParams = binding?.dialogLayout?.getLayoutParams()
                if (linearLayoutParams != null) {
                    linearLayoutParams.height = SizeUtils.dp2px(420f)
                }
                // The params are set again so the changed height is applied to the layout.
                binding?.dialogLayout?.setLayoutParams(linearLayoutParams)
            }
        }
        binding?.closeImage?.setOnClickListener { dismiss() }

        // The only child view registered for clicks is the add-to-cart button, through
        // addOnClickListener in bindCombo. The id check keeps any other child click from doing
        // anything.
        comboAdapter?.setOnItemChildClickListener({ adapter, view, position ->
            if (view?.id == R.id.tv_combo_goods_add_cart) {
                // Adding to the cart goes through the activity that hosts the parent fragment,
                // cast to GoodsDetailActivity, using the combination_id of the tapped combo.
                if (SpUtils.isLogin(context)) {
                    (parentFragment?.activity as GoodsDetailActivity)
                            .addComboToCart(comboAdapter?.getItem(position)?.combination_id!!)
                } else {
                    val intent = Intent(context, LoginActivity::class.java)
                    // This flag allows starting the activity from a context that is not an
                    // activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context?.startActivity(intent)
                }
            }
        })

    }

    /**
     * An inner class, so it can use the dialog's context to load the font and start activities.
     */
    inner class DComboAdapter(combinationList: MutableList<GoodsDetailEntity.CombinationList>) : BaseAdapter<GoodsDetailEntity.CombinationList>(R.layout.item_combo_goods_list_group, combinationList) {

        /**
         * Loaded once per adapter and handed to every SubDComboAdapter, so every row uses the same
         * Typeface instead of loading its own.
         */
        private var typeface: Typeface? = Typeface.createFromAsset(context?.assets, "Lato/Lato-Bold.ttf")

        override fun convert(holder: BaseViewHolder?, combinationList: GoodsDetailEntity.CombinationList?) {
            bindCombo(holder, combinationList)
        }

        protected fun bindCombo(holder: BaseViewHolder?, combinationList: GoodsDetailEntity.CombinationList?) {
            holder?.getView<TextView>(R.id.tv_goods_price)?.typeface = typeface
            holder?.getView<TextView>(R.id.tv_goods_pre_price)?.typeface = typeface

            // The layout position is 0-based, so the first row reads "套餐1: " followed by the combo
            // name.
            val groupName = "套餐" + holder?.getLayoutPosition()?.plus(1) + ": " + combinationList?.combination_name
            holder?.setText(R.id.tv_combo_group_name, groupName)
                    ?.setText(R.id.tv_goods_price, combinationList?.let { it.combination_price.toString() })
                    ?.setText(R.id.tv_goods_pre_price, combinationList?.let { it.sumPrePrice.toString() })
                    ?.addOnClickListener(R.id.tv_combo_goods_add_cart)

            // Both views are set on every bind because rows are recycled. If only one were set, a
            // row could keep the add-to-cart or no-stock state of the combo it showed before.
            if (!combinationList?.isBuy!!) {
                holder?.getView<TextView>(R.id.tv_combo_goods_add_cart)?.visibility = View.GONE
                holder?.getView<SuperTextView>(R.id.tv_combol_no_stock)?.visibility = View.VISIBLE

            } else {
                holder?.getView<TextView>(R.id.tv_combo_goods_add_cart)?.visibility = View.VISIBLE
                holder?.getView<SuperTextView>(R.id.tv_combol_no_stock)?.visibility = View.GONE

            }

            val subGoodsList = holder?.getView<MultiSnapRecyclerView>(R.id.rv_combo_subgoods)
            subGoodsList?.setFocusableInTouchMode(false)
            subGoodsList?.requestFocus()
            // A recycled row keeps its divider, so it is added only once.
            if (subGoodsList?.itemDecorationCount == 0) subGoodsList?.addItemDecoration(RecycleViewDivider(
                    context, LinearLayoutManager.VERTICAL, SizeUtils.dp2px(13f), R.color.gray_fa))


            val ggList = combinationList?.ggList
            if (ggList != null) {

                // A new nested adapter is built on each bind, using the goods of the combo bound
                // to this row.
                val subAdapter = SubDComboAdapter(ggList, typeface!!)

                // The position indexes the ggList of the combo captured in this bind. It supplies
                // the goods id and title that the detail screen receives.
                subAdapter.setOnItemClickListener({ adapter, view, position ->
                    val intent = Intent()
                    intent.setClass(context!!, GoodsDetailActivity::class.java)
                    intent.putExtra(AppConstants.IntentKeys.goodsInfoIdKey(), combinationList?.ggList?.get(position)?.goods_info_id)
                    val title = combinationList?.ggList?.get(position)?.goods_name
                    intent.putExtra("GOODSTITLE", title)
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context!!.startActivity(intent)
                })
                subGoodsList?.setLayoutManager(LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false))
                subGoodsList?.setAdapter(subAdapter)

            }
        }
    }


    /**
     * Binds one good of a combo, drawing its price text with the typeface received from
     * DComboAdapter.
     */
    inner class SubDComboAdapter(goods: MutableList<GoodsDetailEntity.GGList>, private var typeface: Typeface) : BaseAdapter<GoodsDetailEntity.GGList>(R.layout.item_combo_goods_list_group_item, goods) {

        override fun convert(holder: BaseViewHolder?, gg: GoodsDetailEntity.GGList?) {
            bindItem(holder, gg)
        }

        protected fun bindItem(holder: BaseViewHolder?, gg: GoodsDetailEntity.GGList?) {

            // If the image fails to load, the view is filled with the default gray color.
            ImageLoader.with(mContext).load(gg?.goods_img)
                    .error(R.color.gray_default)
                    .centerCrop()
                    .into(holder?.getView<ImageView>(R.id.iv_combo_item)!!)
            val type = gg?.goods_type

            val id: Int
            // A goods_type of "0" or "1" picks its own icon, and any other value, null included,
            // gets the green OTC icon.
            id = when (type) {
                "0" -> R.mipmap.rx_red
                "1" -> R.mipmap.otc_red
                else -> R.mipmap.otc_green
            }
            holder.getView<ImageView>(R.id.iv_icon_mark)?.setImageResource(id)

            // Stock compared with the quantity this combo needs
            val stock = gg?.goods_stock
            // Negative when stock is below the quantity this combo needs, e.g. stock 2 against
            // goodsNum 3 gives -1 and shows the no-stock label; stock 3 against 3 gives 0 and
            // hides it. No stock value hides it too.
            val stockCompare = if (gg != null && stock != null) stock.compareTo(gg.goodsNum?.toInt()!!) else null
            if (stockCompare != null && stockCompare < 0) {
                holder.getView<TextView>(R.id.tv_combo_no_stock)?.visibility = View.VISIBLE
            } else {
                holder.getView<TextView>(R.id.tv_combo_no_stock)?.visibility = View.GONE
            }

            Log.d("价格=", "" + gg?.goods_price)
            holder.getView<TextView>(R.id.tv_combo_original_price)?.typeface = typeface
            // Count, name and price are set together only when the price is non-empty and not the
            // literal text "null". Otherwise those views keep whatever text they already had. A
            // goodsNum of 2 shows as "x2".
            if (!TextUtils.isEmpty(gg?.goods_price) && "null" != gg?.goods_price) {
                holder.setText(R.id.tv_goods_count, "x" + gg?.goodsNum)
                        ?.setText(R.id.tv_combo_goods_name, gg?.goods_name)
                        ?.setText(R.id.tv_combo_original_price, gg?.goods_price)
            }
        }
    }

    companion object {

        /**
         * A null list is stored as-is, and initView then skips the whole list setup.
         */
        fun newInstance(combinationList: ArrayList<GoodsDetailEntity.CombinationList>?): ComboListDialog {
            val comboListDialog = ComboListDialog()
            val bundle = Bundle()
            bundle.putParcelableArrayList("ComboList", combinationList)
            comboListDialog.setArguments(bundle)
            return comboListDialog
        }
    }
}
