/*
 * Shows a news feed under a header that fades with scrolling, with pull-to-refresh, paging and a
 * search button. onInitView wires the list, refresh, scroll and click handlers and then starts the
 * first load. NewsHomePresenter fetches the news and reports back through the INewsHomeView
 * callbacks below, which pass the results to NewsHomeAdapter. The adapter calls onLoadMoreList
 * when its loading row is bound and onGetListTryAgain from its retry button; the first load, a
 * refresh and a retry all go through getData with isLoadMore false.
 */
package com.obdefen.barcodeviet.screen.news_home

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obdefen.barcodeviet.R
import com.obdefen.barcodeviet.base.fragment.BaseFragment
import com.obdefen.barcodeviet.databinding.FragmentNewsHomeBinding
import com.obdefen.barcodeviet.network.models.ICNews
import com.obdefen.barcodeviet.screen.news_detail.NewsDetailActivity
import com.obdefen.barcodeviet.screen.news_home.adapter.NewsHomeAdapter
import com.obdefen.barcodeviet.screen.news_home.presenter.NewsHomePresenter
import com.obdefen.barcodeviet.screen.news_home.view.INewsHomeView
import com.obdefen.barcodeviet.screen.search_product.SearchProductActivity
import com.obdefen.barcodeviet.tracking.TrackingUtils

class NewsHomeFragment: BaseFragment<NewsHomePresenter, FragmentNewsHomeBinding>(), INewsHomeView {
    override fun inflaterLayout(layoutInflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentNewsHomeBinding {
        return FragmentNewsHomeBinding.inflate(layoutInflater, container, attachToRoot)
    }

    override fun createPresenter(): NewsHomePresenter = NewsHomePresenter(this)

    /**
     * Created with the fragment as its listener, so the adapter's paging, retry and item taps come
     * back to the overrides here.
     */
    private val adapter = NewsHomeAdapter(this)

    override fun onShowLoading() {}

    override fun onCloseLoading() {}

    override fun onInitView() {
        initRecyclerView()
        initSwipeLayout()
        initListenerScroll()
        initClick()
        getData()
    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.adapter = adapter
    }

    private fun initSwipeLayout() {
        mContext?.let {
            binding.swipeLayout.setColorSchemeColors(
                ContextCompat.getColor(it, R.color.blue),
                ContextCompat.getColor(it, R.color.blue),
                ContextCompat.getColor(it, R.color.lightBlue)
            )
        }
        // Resetting the adapter to its header placeholder first drops the old rows and the loading
        // row, so no load-more can start while the fresh first page is requested.
        binding.swipeLayout.setOnRefreshListener {
            adapter.disableLoadMore()
            getData()
        }
    }

    private fun initListenerScroll() {
        var backgroundHeight = 0
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Computed on the first scroll because the header has no height before layout, and
                // computed again while it stays 0; e.g. a 200 px header gives 300.
                if (backgroundHeight <= 0) backgroundHeight =
                    binding.layoutHeader.height + binding.layoutHeader.height / 2
                val alpha = presenter.getHeaderAlpha(recyclerView.computeVerticalScrollOffset(), backgroundHeight)
                binding.layoutHeader.alpha = alpha
                binding.viewShadow.alpha = alpha
            }
        })
    }

    private fun initClick() {
        binding.btnSearch.setOnClickListener {
            startActivity(Intent(requireContext(), SearchProductActivity::class.java))
            activity?.overridePendingTransition(R.anim.right_to_left_enter, R.anim.none)
        }
    }

    private fun getData() {
        // The spinner is turned off again in both the success callback and the error callback.
        binding.swipeLayout.isRefreshing = true
        presenter.getListNews(false)
    }


    override fun onLoadMoreList() {
        presenter.getListNews(true)
    }

    override fun onGetListTryAgain() {
        getData()
    }

    override fun onGetListNewsError(error: String) {
        binding.swipeLayout.isRefreshing = false
        // If only the header row is present, the error replaces the list with a message and a
        // retry button. Once news is shown, an empty addData keeps the items and only reruns the
        // adapter's load-more check.
        if (adapter.getListData().size <= 1) adapter.setError(error) else adapter.addData(arrayListOf())
    }

    override fun onGetListNewsSuccess(obj: List<ICNews>, isLoadMore: Boolean) {
        binding.swipeLayout.isRefreshing = false
        // A refresh that returns nothing shows the no-news message, which the adapter binds
        // without a retry button. An empty load-more page appends nothing.
        if (isLoadMore) adapter.addData(obj) else {
            if (obj.isEmpty()) {
                adapter.setError(getString(R.string.khong_co_tin_tuc))
            } else adapter.setData(obj)
        }
    }



    override fun onClickItemNews(obj: ICNews) {
        TrackingUtils.trackingNewsSelected(obj.id.toString())
        val intent = Intent(context, NewsDetailActivity::class.java)
        intent.putExtra("data_1", obj)
        startActivity(intent)
        activity?.overridePendingTransition(R.anim.right_to_left_enter, R.anim.none)
    }

    override fun onResume() {
        super.onResume()
        // The isVisible check means the home view is tracked only while the fragment is shown.
        if (isVisible) TrackingUtils.trackingHomeView()
    }
}
