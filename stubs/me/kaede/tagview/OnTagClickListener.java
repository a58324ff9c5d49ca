// Stand-in for me.kaede.tagview.OnTagClickListener (tag view library, not served by any registry).
package me.kaede.tagview;

public interface OnTagClickListener {
    void onTagClick(int position, Tag tag);
}
