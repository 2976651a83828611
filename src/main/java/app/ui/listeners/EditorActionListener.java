/*
 * Handles the keyboard search action for two screens, chosen by kind: 0 filters the create-post
 * backgrounds, and any other value filters the search screen's categories. Both match the typed
 * text as a case-insensitive substring of each item name and write the matches into a list the
 * screen's adapter shows. They then switch between the list and a placeholder, hide the soft
 * keyboard and return true to consume the action. Any other action id returns false so default
 * handling runs. The host is cast to the concrete activity, so kind must match the activity passed
 * in.
 */
package app.ui.listeners;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.dalvolia.statusmaker.photoeditor.Activity.CreatePostActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.DashboardActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.SearchActivity;
import com.dalvolia.statusmaker.photoeditor.Model.Bg.BgSub;
import com.dalvolia.statusmaker.photoeditor.Model.CategoryName.CategoryItem;

import java.util.ArrayList;
import java.util.Iterator;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final int kind;
    public final BaseActivity host;

    public EditorActionListener(BaseActivity baseActivity, int kind) {
        this.kind = kind;
        this.host = baseActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        switch (this.kind) {
            case 0:
                // 3 is the IME search action
                if (actionId == 3) {
                    CreatePostActivity createPostActivity = (CreatePostActivity) this.host;
                    // Not trimmed, unlike the search screen, so leading or trailing spaces take
                    // part in the match.
                    String query = createPostActivity.captionInput.getText().toString();
                    // With no downloaded backgrounds, only a toast is shown, though the keyboard
                    // is still hidden afterwards.
                    if (createPostActivity.postItems.size() == 0) {
                        Toast.makeText(createPostActivity, "Please Download Background First", Toast.LENGTH_SHORT).show();
                    } else {
                        // mediaItems is cleared and refilled in place, so the adapter bound to it
                        // sees the filtered items; for example, the query "sun" keeps "Sunset" and
                        // "Sunrise".
                        ArrayList filtered = createPostActivity.mediaItems;
                        filtered.clear();
                        Iterator it = createPostActivity.postItems.iterator();
                        while (it.hasNext()) {
                            BgSub next = (BgSub) it.next();
                            if (next.getName().toLowerCase().contains(query.toLowerCase())) {
                                filtered.add(next);
                            }
                        }
                        if (filtered.size() == 0) {
                            createPostActivity.previewAdapter.notifyDataSetChanged();
                            createPostActivity.thumbnailGrid.setVisibility(View.GONE);
                            createPostActivity.titleText.setVisibility(View.VISIBLE);
                        } else {
                            createPostActivity.titleText.setVisibility(View.GONE);
                            createPostActivity.thumbnailGrid.setVisibility(View.VISIBLE);
                        }
                        // When every item matches, including for an empty query since every name
                        // contains "", both lists are cleared and refreshPosts rebuilds the full
                        // set.
                        if (filtered.size() == createPostActivity.postItems.size()) {
                            createPostActivity.postItems.clear();
                            filtered.clear();
                            createPostActivity.refreshPosts();
                        } else if (filtered.size() > 0) {
                            if (!filtered.isEmpty()) {
                                Iterator it2 = filtered.iterator();
                                while (it2.hasNext()) {
                                    ((BgSub) it2.next()).setSelected(false);
                                }
                                ((BgSub) filtered.get(0)).setSelected(true);
                            }
                            createPostActivity.previewAdapter.notifyDataSetChanged();
                            createPostActivity.showPreviewAt(0);
                        }
                    }
                    ((InputMethodManager) createPostActivity.getSystemService("input_method")).hideSoftInputFromWindow(createPostActivity.captionInput.getWindowToken(), 0);
                    return true;
                }
                return false;
            default:
                if (actionId != 3) {
                    return false;
                }
                SearchActivity searchActivity = (SearchActivity) this.host;
                // Trimmed, so a query of only spaces counts as empty; it hides the results list
                // and leaves allCategories untouched.
                String searchText = searchActivity.searchInput.getText().toString().trim();
                if (searchText.isEmpty()) {
                    searchActivity.resultsList.setVisibility(View.GONE);
                } else {
                    searchActivity.allCategories.clear();
                    // Searches the static cache kept on DashboardActivity, so results reflect
                    // whatever the dashboard last stored there.
                    Iterator it3 = DashboardActivity.cachedPosts.iterator();
                    while (it3.hasNext()) {
                        CategoryItem item2 = (CategoryItem) it3.next();
                        if (item2.getName().toLowerCase().contains(searchText.toLowerCase())) {
                            searchActivity.allCategories.add(item2);
                        }
                    }
                    // With no matches the list is hidden and the adapter is not notified; it is
                    // notified only when there are matches.
                    if (searchActivity.allCategories.size() == 0) {
                        searchActivity.resultsList.setVisibility(View.GONE);
                    } else {
                        searchActivity.resultsList.setVisibility(View.VISIBLE);
                        searchActivity.resultsAdapter.notifyDataSetChanged();
                    }
                }
                ((InputMethodManager) searchActivity.getSystemService("input_method")).hideSoftInputFromWindow(searchActivity.searchInput.getWindowToken(), 0);
                return true;
        }
    }
}
