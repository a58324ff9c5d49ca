/*
 * Reports which list positions the user saw in a RecyclerView laid out by a LinearLayoutManager.
 * onScrolled timestamps each position as it comes on screen, and it keeps a position as seen if it
 * leaves after staying longer than the threshold. When scrolling goes idle, the positions now on
 * screen are added to the seen ones. Those that were on screen at the previous idle are removed,
 * and the rest are sent as one sorted batch. clear resets all of this state.
 */
package vn.synoren.android.tracker.core.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Date
import java.util.LinkedHashSet
import vn.synoren.android.tracker.core.TrackingInterface
import vn.synoren.android.tracker.event.body.InteractionContentEventBody
import vn.synoren.android.tracker.event.body.VisibleContentEventBody

class RecyclerViewTrackingListener(
    private val tracking: TrackingInterface,
    private val regionName: InteractionContentEventBody.RegionName,
    private val itemTrackingInfoExtractor: ItemTrackingInfoExtractor,
    private val visibleTimeThreshold: Long = VISIBLE_TIME_THRESHOLD,
    private val sdkVersion: String? = null,
    private val sdkId: String? = null
) : RecyclerView.OnScrollListener() {

  /**
   * False until the first scroll that finds visible positions, which reports the screen shown at
   * start.
   */
  private var isInit = false
  /**
   * Positions on screen at the last idle, left out of the next report so they are not sent twice.
   */
  private var lastVisibleItems: Set<Int> = LinkedHashSet()
  /**
   * Positions waiting for the next idle report. The set is emptied after each report.
   */
  private val visibleItems = mutableSetOf<Int>()
  /**
   * Maps each position to the time it came on screen. The entry is removed when the position
   * leaves.
   */
  private val itemsVisibleTimestamp = mutableMapOf<Int, Long>()

  fun clear() {
    isInit = false
    lastVisibleItems = LinkedHashSet()
    visibleItems.clear()
    itemsVisibleTimestamp.clear()
  }

  interface ItemTrackingInfoExtractor {
    fun getContentName(position: Int): String
  }

  override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    val visibleItems = getVisibleItems(recyclerView)
    if (visibleItems.isNotEmpty()) {
      if (!isInit) {
        // Reports the items on screen at the first scroll, and seeds the previous set with them so
        // they are not reported again at the next idle.
        lastVisibleItems = visibleItems
        performTracking(sdkVersion, sdkId, visibleItems = visibleItems)
        isInit = true
      }
      val currentTime = Date().time
      // Only new positions get a time, so a position that stays keeps the time it first appeared.
      visibleItems
          .filter { !itemsVisibleTimestamp.keys.contains(it) }
          .forEach { itemsVisibleTimestamp[it] = currentTime }

      (itemsVisibleTimestamp.keys - visibleItems)
          .toMutableSet()
          .forEach {
            // With a threshold of 1000, a position that appeared at 5000 and is gone at 6200 is
            // kept, but one gone at 5800 is dropped.
            if (currentTime - itemsVisibleTimestamp[it]!! > visibleTimeThreshold) {
              this@RecyclerViewTrackingListener.visibleItems.add(it)
            }
            itemsVisibleTimestamp.remove(it)
          }
    }

    super.onScrolled(recyclerView, dx, dy)
  }

  override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
      val visibleItems = getVisibleItems(recyclerView)
      this@RecyclerViewTrackingListener.visibleItems.addAll(visibleItems)
      // If the last idle showed 0..4 and 3..7 is now on screen, this leaves 5, 6 and 7, plus any
      // positions scrolled past long enough.
      this@RecyclerViewTrackingListener.visibleItems.removeAll(lastVisibleItems)
      performTracking(sdkVersion, sdkId, visibleItems = this@RecyclerViewTrackingListener.visibleItems)
      lastVisibleItems = visibleItems
      this@RecyclerViewTrackingListener.visibleItems.clear()
    }
    super.onScrollStateChanged(recyclerView, newState)
  }

  private fun getVisibleItems(recyclerView: RecyclerView): Set<Int> {
    // Any other layout manager gives an empty set, so nothing is tracked.
    return (recyclerView.layoutManager as? LinearLayoutManager)?.run {
      val firstVisibleItemPosition = findFirstVisibleItemPosition()
      val lastVisibleItemPosition = findLastVisibleItemPosition()
      return@run (firstVisibleItemPosition..lastVisibleItemPosition).toMutableSet()
    }
        ?: mutableSetOf()
  }

  private fun performTracking(
      sdkVersion: String? = null,
      sdkId: String? = null,
      visibleItems: Set<Int>
  ) {
    if (visibleItems.isEmpty()) return

    val visibleContentEventBodies =
        visibleItems
            .sorted()
            .map {
              VisibleContentEventBody(
                  regionName = regionName.value,
                  positionIndex = it,
                  contentName = itemTrackingInfoExtractor.getContentName(it),
                  sdkVersion = sdkVersion,
                  sdkId = sdkId)
            }
    tracking.trackVisibleContentEvent(visibleContentEventBodies)
  }

  companion object {
    const val VISIBLE_TIME_THRESHOLD = 1000L
  }
}
