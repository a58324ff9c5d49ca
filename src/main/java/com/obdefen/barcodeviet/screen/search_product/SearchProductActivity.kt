/*
 * Runs the product search screen, which switches between a tag list of recent search keys and a
 * swipe-refresh list of results. A key reaches the presenter when the keyboard search action fires
 * or a recent tag is tapped. Results and errors come back through the view callbacks and go into
 * the adapter. The same stored searchKey is reused by refresh, load more and retry. Search history
 * lives in the Room search table, is capped at 10 keys, and its last row counts as the newest.
 */
package com.obdefen.barcodeviet.screen.search_product

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.obdefen.barcodeviet.R
import com.obdefen.barcodeviet.base.activity.BaseActivity
import com.obdefen.barcodeviet.databinding.ActivitySearchProductBinding
import com.obdefen.barcodeviet.helper.SizeHelper
import com.obdefen.barcodeviet.network.models.ICProduct
import com.obdefen.barcodeviet.room.dao.SearchDao
import com.obdefen.barcodeviet.room.database.AppDatabase
import com.obdefen.barcodeviet.room.entity.ICSearch
import com.obdefen.barcodeviet.screen.product_detail_version_2.ProductDetailVersion2Activity
import com.obdefen.barcodeviet.screen.search_product.adapter.SearchProductAdapter
import com.obdefen.barcodeviet.screen.search_product.presenter.SearchProductPresenter
import com.obdefen.barcodeviet.screen.search_product.view.ISearchProductView
import com.obdefen.barcodeviet.tracking.TrackingUtils
import com.obdefen.barcodeviet.util.KeyboardUtils
import com.obdefen.barcodeviet.util.WidgetUtils

import me.kaede.tagview.Tag

class SearchProductActivity : BaseActivity<SearchProductPresenter, ActivitySearchProductBinding>(),
    ISearchProductView, View.OnClickListener {

    /**
     * Built at construction with this activity as its callback target, so product taps and
     * load-more requests come back here.
     */
    private val adapter = SearchProductAdapter(this)

    /**
     * Assigned at the end of onInitView, after the listeners are attached. The listeners only read
     * it on later user input, so they never see it unset.
     */
    private lateinit var searchDao: SearchDao

    /**
     * Holds the last submitted key, not the live text, so refresh and load more query what was
     * searched even if the field was edited since.
     */
    private var searchKey = ""

    override fun inflaterLayout(layoutInflater: LayoutInflater): ActivitySearchProductBinding {
        return ActivitySearchProductBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): SearchProductPresenter {
        return SearchProductPresenter(this)
    }

    override fun onInitView() {
        initToolbar()
        initRecyclerView()
        initListener()
        initEdittext()
        WidgetUtils.setClickListener(this, binding.imgDeleteRecent)

        searchDao = AppDatabase.getDatabase(this).searchDao()
        addTag(searchDao.getAllSearch())
    }

    override fun onStart() {
        super.onStart()
        TrackingUtils.trackingSearchView()
    }

    private fun initToolbar() {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        binding.imgBack.setOnClickListener {
            onBackPressed()
            KeyboardUtils.hideSoftInput(this)
        }
    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }

    private fun initListener() {
        binding.swipe.setOnRefreshListener {
            // Load more is turned off before the first page is fetched again with false, so the
            // result replaces the list instead of appending to it.
            adapter.disableLoadMore()
            presenter.searchProduct(false, searchKey)
        }
    }

    private fun initEdittext() {
        KeyboardUtils.showSoftInput(binding.edtSearch)
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Only an emptied field changes the screen, bringing back the history. A non-empty
                // edit does not search until the keyboard search action.
                if (s.isNullOrEmpty()) {
                    binding.swipe.visibility = View.GONE
                    binding.containerRecent.visibility = View.VISIBLE
                    addTag(searchDao.getAllSearch())
                }
            }
        })

        binding.edtSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(v)
                searchKey = binding.edtSearch.text.toString()
                // Blank input such as spaces is still tracked here, but search() shows history for
                // it and insertSearch drops it.
                if (searchKey.isNotEmpty()) {
                    TrackingUtils.trackingSearchSuccessful(searchKey)
                }
                search()
                insertSearch(searchKey)

                true
            } else {
                false
            }
        }
    }

    @SuppressLint("ResourceType")
    private fun addTag(listSearch: List<ICSearch>?) {
        if (listSearch.isNullOrEmpty()) {
            binding.containerRecent.visibility = View.GONE
            binding.swipe.visibility = View.VISIBLE
        } else {
            binding.containerRecent.visibility = View.VISIBLE
            binding.swipe.visibility = View.GONE

            // Most recent searches first
            val list: ArrayList<Tag> = ArrayList()
            // The table keeps the newest key last, so it is read backwards. Stored [a, b, c] shows
            // as c, b, a.
            for (i in listSearch.size - 1 downTo 0) {
                val tag = Tag(listSearch[i].key)
                tag.radius = SizeHelper.getSize4()
                tag.layoutColor = resources.getColor(R.color.campaign_space)
                tag.tagTextColor = resources.getColor(R.color.black_blue)
                tag.tagTextSize = 14F
                list.add(tag)
            }

            binding.tagViewRecent.removeAllTags()
            binding.tagViewRecent.addTags(list)

            // The click listener is set again on every redraw, and a tap reruns the search for
            // that tag's text.
            binding.tagViewRecent.setOnTagClickListener { _, tag ->
                onClickTagView(tag.text.toString())
            }
        }
    }

    private fun onClickTagView(key: String) {
        TrackingUtils.trackingSearchRecently(key)

        binding.edtSearch.setText(key)
        binding.edtSearch.setSelection(binding.edtSearch.length())
        KeyboardUtils.hideSoftInput(this)

        // This runs 200 ms later on this thread's looper, after the text is set and the keyboard
        // is hidden. A tapped tag is moved to newest through saveAsNewest directly, without the
        // size check in insertSearch.
        Handler().postDelayed({
            searchKey = key
            search()
            saveAsNewest(searchKey)
        }, 200)
    }

    private fun search() {
        // A blank key shows history rather than calling the presenter with an empty query.
        if (searchKey.isBlank() || searchKey.isEmpty()) {
            binding.containerRecent.visibility = View.VISIBLE
            binding.swipe.visibility = View.GONE
            addTag(searchDao.getAllSearch())
        } else {
            binding.containerRecent.visibility = View.GONE
            binding.swipe.visibility = View.VISIBLE
            presenter.searchProduct(false, searchKey)
        }
    }

    private fun insertSearch(key: String) {
        if (key.isNotEmpty() && !key.isBlank()) {
            // History is capped at 10 keys. Index 0 is the oldest entry, because addTag shows the
            // list in reverse, newest first. A key already kept only moves, so nothing is dropped.
            if (searchDao.getSizeSearch() >= 10 && searchDao.getDataByKey(key) == null) {
                // With 10 keys [k0..k9] and a new key x, k0 is deleted and x is appended, so the
                // size stays at 10.
                searchDao.deleteByKey(searchDao.getAllSearch()[0].key)
            }
            saveAsNewest(key)
        }
    }

    private fun saveAsNewest(key: String) {
        // Deleting before inserting lets an existing key move to the end, where addTag treats it
        // as newest, instead of being stored twice.
        if (searchDao.getDataByKey(key) != null) {
            searchDao.deleteByKey(key)
        }
        searchDao.insertKey(ICSearch(key))
    }

    override fun onLoadMore() {
        // Passing true makes onSearchProductSuccess append the page rather than replace the list.
        presenter.searchProduct(true, searchKey)
    }

    override fun onGetDataTryAgain() {
        // The spinner is shown by hand because this retry does not come from a swipe gesture.
        binding.swipe.isRefreshing = true
        presenter.searchProduct(false, searchKey)
    }

    override fun onTrySearchAnotherKey() {
        // Puts the cursor at the end and reopens the keyboard so the current key can be edited,
        // not retyped.
        binding.edtSearch.setSelection(binding.edtSearch.length())
        KeyboardUtils.showSoftInput(binding.edtSearch)
    }

    override fun onGetProductError(error: String) {
        binding.swipe.isRefreshing = false
        // With no rows, the error is shown inside the list. Otherwise rows already loaded stay,
        // and the error is shown separately.
        if (adapter.isEmpty()) {
            adapter.setError(error)
        } else {
            showLongError(error)
        }
    }

    override fun onSearchProductSuccess(obj: List<ICProduct>, isLoadMore: Boolean, count: Int) {
        // Result-view tracking fires only for a first page, not for each load-more page.
        if (!isLoadMore) {
            TrackingUtils.trackingSearchResultView()
        }
        binding.swipe.isRefreshing = false

        if (!isLoadMore) {
            adapter.setData(obj)
        } else {
            adapter.addData(obj)
        }
    }

    override fun onClickProduct(obj: ICProduct) {
        // A product without a barcode cannot be opened, because the barcode is the only value
        // passed on to the detail screen.
        if (obj.barcode == null || obj.barcode!!.isEmpty()) {
            showShortError("Sản phẩm không hợp lệ! Vui lòng thử lại!")
        } else {
            TrackingUtils.trackingSearchProductSelected(
                obj.id.toString(),
                obj.barcode,
                obj.name ?: ""
            )
            val intent = Intent(this, ProductDetailVersion2Activity::class.java)
            // The detail activity reads these extras by these exact keys: the barcode, then a
            // false flag.
            intent.putExtra("data_1", obj.barcode)
            intent.putExtra("data_2", false)
            startActivity(intent)
        }
    }

    override fun onClick(v: View?) {
        // Only the delete-recent image is registered here. Clearing history and redrawing with the
        // now empty list hides the recent container and shows the results area.
        when (v?.id) {
            R.id.img_delete_recent -> {
                TrackingUtils.trackingSearchRecentlyDelete()
                searchDao.deleteAllSearch()
                addTag(searchDao.getAllSearch())
            }
        }
    }
}
