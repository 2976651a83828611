/*
 * Runs one RecyclerView adapter in several modes, fixed by the viewType passed to the constructor.
 * Modes 0–2 draw color swatches, modes 3 and 5 draw profile cards over a shared background image,
 * mode 4 shows thumbnails of files named by Creation items, and any other value lists fonts from
 * the app's assets. The public fields fragment, host and items hold mode-specific objects that
 * each callback casts as it uses them, so the caller must fill the ones its mode reads before the
 * list is laid out. In modes 3 and 5, getItemViewType returns the position, and onCreateViewHolder
 * uses it to pick each row's own layout from items. Binding then fills text, social and photo
 * views from SharedPreferences and AdConfig, choosing business or personal data through
 * AdConfig.isBusiness().
 */
package adapter;

import config.AdConfig;

import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.dispatch.AppConstants;
import app.dispatch.DispatchHolder;
import app.ui.listeners.BaseActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.dalvolia.statusmaker.photoeditor.Activity.CreationActivity;
import com.dalvolia.statusmaker.photoeditor.Activity.SavedPostActivity;
import com.dalvolia.statusmaker.photoeditor.Model.Creation;
import com.dalvolia.statusmaker.photoeditor.Model.PostDetails;
import com.dalvolia.statusmaker.photoeditor.MyApp;
import com.dalvolia.statusmaker.photoeditor.R;

import util.MediaUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * Every callback switches on the viewType field rather than on its own arguments, so one instance
 * serves one mode for its whole life. The casts in each branch are only valid if
 * onCreateViewHolder built the matching holder type for that mode.
 */
public final class PostsAdapter extends RecyclerView.Adapter {
    /**
     * Holds a FragmentActivity in modes 0, 1, 2 and the font mode, where it serves as the inflater
     * and asset context. In modes 3 and 5 it holds the background image path as a String, which
     * the bind code loads through Glide.
     */
    public Object fragment;
    /**
     * Element type depends on the mode: Integer colors for 0–2, PostDetails for 3 and 5, Creation
     * for 4, and font file names (String) for the default mode. getItemCount reads its size in
     * every mode, so it must be non-null before the adapter is attached.
     */
    public ArrayList items;
    /**
     * The activity used for Glide and inflation in modes 3–5: a SavedPostActivity in mode 3, a
     * CreationActivity in mode 4 and a BaseActivity in mode 5. It is left null by the int
     * constructor.
     */
    public Object host;
    /**
     * Final mode selector read by getItemCount, getItemViewType, onBindViewHolder and
     * onCreateViewHolder. The values 0–5 have their own branches, and any other value falls to the
     * font branch.
     */
    public final int viewType;

    /**
     * Sets only the mode; items, host and fragment stay null. For example, after new
     * PostsAdapter(0) the caller still has to assign fragment to a FragmentActivity and items to a
     * list of Integer colors before the first layout, or getItemCount and the casts will fail.
     */
    public PostsAdapter(int i) {
        this.viewType = i;
    }

    /** Mode 3: the frame cards of SavedPostActivity, each drawn over the given image. */
    public PostsAdapter(SavedPostActivity host, ArrayList items, String image) {
        // Chaining to the int constructor assigns the final viewType first. The three assignments
        // below then fill the mode-3 state that onCreateViewHolder and case 3 of onBindViewHolder
        // read.
        this(3);
        this.host = host;
        this.items = items;
        // The image path is kept in the fragment field, not in host. Case 3 of onBindViewHolder
        // casts it back to String and loads the same image under every card.
        this.fragment = image;
    }

    /**
     * Binds one mode-5 card. It follows the same steps as case 3 of onBindViewHolder, but with a
     * BaseActivity host, holder type TemplateCardViewHolder and ImageLoadTarget argument 1.
     * Changes to keys, placeholders or social handling need to be made in both places.
     */
    private final void bindCard(RecyclerView.ViewHolder holder, int position) {
        // The cast only works because onCreateViewHolder creates a TemplateCardViewHolder in mode
        // 5, with its text, image and social fields already looked up by id.
        TemplateCardViewHolder templateCardViewHolder = (TemplateCardViewHolder) holder;
        // No constructor sets host for mode 5, so the caller must assign a BaseActivity before
        // binding. Passing it to Glide.with ties the loads to that activity's lifecycle.
        BaseActivity baseActivity = (BaseActivity) this.host;
        // The same background path is requested for every card. With the automatic disk cache
        // strategy, Glide can serve repeat requests for it from its caches instead of decoding it
        // again.
        RequestBuilder o = Glide.with(baseActivity).load((String) this.fragment);
        DiskCacheStrategy glideOptions = DiskCacheStrategy.AUTOMATIC;
        RequestBuilder requestBuilder = (RequestBuilder) o.diskCacheStrategy(glideOptions);
        // The result goes to an ImageLoadTarget built from this adapter, the holder and the
        // argument 1, not straight into a view. Case 3 builds the same target with 0.
        requestBuilder.into(new ImageLoadTarget(this, templateCardViewHolder, 1));
        // Business mode reads the B_ preference keys and the business AdConfig getters and then
        // returns early. Otherwise control falls through to the personal block, which uses the P_
        // keys.
        if (AdConfig.isBusiness()) {
            // SharedPreferences.getString returns its second argument when the key is absent. For
            // example, if "B_Name" was never saved, nameText shows MyApp.defaultBusinessName. The
            // preferences object is fetched from the DispatchHolder singleton for each field and
            // cast every time.
            templateCardViewHolder.nameText.setText(((SharedPreferences) DispatchHolder.getInstance().preferences).getString("B_Name", MyApp.defaultBusinessName));
            templateCardViewHolder.detailText.setText(((SharedPreferences) DispatchHolder.getInstance().preferences).getString("B_Designation", MyApp.defaultBusinessDesignation));
            // The phone field reads "B_Whatsapp" and falls back to the same
            // MyApp.defaultMobileNumber that the personal block uses for "P_MobileNo".
            templateCardViewHolder.phoneText.setText(((SharedPreferences) DispatchHolder.getInstance().preferences).getString("B_Whatsapp", MyApp.defaultMobileNumber));
            templateCardViewHolder.addressText.setText(((SharedPreferences) DispatchHolder.getInstance().preferences).getString("B_Address", MyApp.defaultBusinessAddress));
            // Local aliases, so that the code-based mapping and the name-based fallback below both
            // act on the same two views.
            ImageView imageView = templateCardViewHolder.socialIcon;
            TextView textView = templateCardViewHolder.socialText;
            // Shown on every bind; an empty handle below hides them again.
            imageView.setVisibility(View.VISIBLE);
            textView.setVisibility(View.VISIBLE);
            // Each else-if calls AdConfig.getBusinessSocialType() again, so a stored type of 6
            // means six calls before its branch runs. Anything thrown by these getters sends
            // control to the name-based fallback in the catch block, and some view changes may
            // already have been made by then.
            try {
                // A type outside 1–6 matches no branch, so the social views show the icon and
                // text that the layout or the last bind left there.
                if (AdConfig.getBusinessSocialType() == 1) {
                    if (TextUtils.isEmpty(AdConfig.getBusinessInstagram())) {
                        // 8 is View.GONE. An empty or null handle hides both icon and text until
                        // the next bind.
                        imageView.setVisibility(View.GONE);
                        textView.setVisibility(View.GONE);
                    } else {
                        // Icon and text change together. A recycled holder therefore never shows
                        // one network's icon beside another's handle, as long as a branch here
                        // matches.
                        imageView.setImageResource(R.drawable.ic_c_instagram_col);
                        textView.setText(AdConfig.getBusinessInstagram());
                    }
                } else if (AdConfig.getBusinessSocialType() == 2) {
                    if (TextUtils.isEmpty(AdConfig.getBusinessYoutube())) {
                        imageView.setVisibility(View.GONE);
                        textView.setVisibility(View.GONE);
                    } else {
                        imageView.setImageResource(R.drawable.ic_c_youtube_col);
                        textView.setText(AdConfig.getBusinessYoutube());
                    }
                } else if (AdConfig.getBusinessSocialType() == 3) {
                    if (TextUtils.isEmpty(AdConfig.getBusinessFacebook())) {
                        imageView.setVisibility(View.GONE);
                        textView.setVisibility(View.GONE);
                    } else {
                        imageView.setImageResource(R.drawable.ic_c_facebook_col);
                        textView.setText(AdConfig.getBusinessFacebook());
                    }
                } else if (AdConfig.getBusinessSocialType() == 4) {
                    if (TextUtils.isEmpty(AdConfig.getBusinessTwitter())) {
                        imageView.setVisibility(View.GONE);
                        textView.setVisibility(View.GONE);
                    } else {
                        imageView.setImageResource(R.drawable.ic_c_twitter_col);
                        textView.setText(AdConfig.getBusinessTwitter());
                    }
                } else if (AdConfig.getBusinessSocialType() == 5) {
                    if (TextUtils.isEmpty(AdConfig.getBusinessEmail())) {
                        imageView.setVisibility(View.GONE);
                        textView.setVisibility(View.GONE);
                    } else {
                        imageView.setImageResource(R.drawable.ic_c_email_col);
                        textView.setText(AdConfig.getBusinessEmail());
                    }
                } else if (AdConfig.getBusinessSocialType() == 6) {
                    if (TextUtils.isEmpty(AdConfig.getBusinessWebsite())) {
                        imageView.setVisibility(View.GONE);
                        textView.setVisibility(View.GONE);
                    } else {
                        imageView.setImageResource(R.drawable.ic_c_website_col);
                        textView.setText(AdConfig.getBusinessWebsite());
                    }
                }
            } catch (Exception e) {
                // Execution continues after the trace is printed. The social views are then set by
                // matching getBusinessSocialName() instead of the numeric type.
                e.printStackTrace();
                // Fall back to matching the social network by its (localized) name
                if (!AdConfig.getBusinessSocialName().equalsIgnoreCase("Instagram") && !AdConfig.getBusinessSocialName().equalsIgnoreCase("\u0a87\u0aa8\u0acd\u0ab8\u0acd\u0a9f\u0abe\u0a97\u0acd\u0ab0\u0abe\u0aae") && !AdConfig.getBusinessSocialName().equalsIgnoreCase("\u0907\u0902\u0938\u094d\u091f\u093e\u0917\u094d\u0930\u093e\u092e") && !AdConfig.getBusinessSocialName().equalsIgnoreCase("\u0907\u0902\u0938\u094d\u091f\u093e\u0917\u094d\u0930\u093e\u092e")) {
                    // Reached only when the name matches none of the first level's forms. A match
                    // at this level is handled by the else-if near the bottom that reads
                    // getBusinessYoutube().
                    if (!AdConfig.getBusinessSocialName().equalsIgnoreCase("YouTube") && !AdConfig.getBusinessSocialName().equalsIgnoreCase("\u0aaf\u0ac1\u0a9f\u0acd\u0aaf\u0ac1\u0aac") && !AdConfig.getBusinessSocialName().equalsIgnoreCase("\u092f\u0942\u091f\u094d\u092f\u0942\u092c") && !AdConfig.getBusinessSocialName().equalsIgnoreCase("\u092f\u0942\u091f\u094d\u092f\u0942\u092c")) {
                        if (!AdConfig.getBusinessSocialName().equalsIgnoreCase("Facebook") && !AdConfig.getBusinessSocialName().equalsIgnoreCase("\u0aab\u0ac7\u0ab8\u0aac\u0ac1\u0a95") && !AdConfig.getBusinessSocialName().equalsIgnoreCase("\u092b\u0947\u0938\u092c\u0941\u0915") && !AdConfig.getBusinessSocialName().equalsIgnoreCase("\u092b\u0947\u0938\u092c\u0941\u0915")) {
                            if (!AdConfig.getBusinessSocialName().equalsIgnoreCase("Twitter") && !AdConfig.getBusinessSocialName().equalsIgnoreCase("\u0a9f\u0acd\u0ab5\u0abf\u0a9f\u0ab0") && !AdConfig.getBusinessSocialName().equalsIgnoreCase("\u091f\u094d\u0935\u093f\u091f\u0930") && !AdConfig.getBusinessSocialName().equalsIgnoreCase("\u091f\u094d\u0935\u093f\u091f\u0930")) {
                                if (!AdConfig.getBusinessSocialName().equalsIgnoreCase("Email") && !AdConfig.getBusinessSocialName().equalsIgnoreCase("\u0a87\u0aae\u0ac7\u0a87\u0ab2") && !AdConfig.getBusinessSocialName().equalsIgnoreCase("\u0908\u092e\u0947\u0932") && !AdConfig.getBusinessSocialName().equalsIgnoreCase("\u0908\u092e\u0947\u0932")) {
                                    // The innermost test is positive rather than negated. A name
                                    // matching none of the six groups sets nothing, and the views
                                    // keep the visible state set above together with whatever icon
                                    // and text they held before.
                                    if (AdConfig.getBusinessSocialName().equalsIgnoreCase("Website") || AdConfig.getBusinessSocialName().equalsIgnoreCase("\u0ab5\u0ac7\u0aac\u0ab8\u0abe\u0a87\u0a9f") || AdConfig.getBusinessSocialName().equalsIgnoreCase("\u0935\u0947\u092c\u0938\u093e\u0907\u091f") || AdConfig.getBusinessSocialName().equalsIgnoreCase("\u0935\u0947\u092c\u0938\u093e\u0907\u091f")) {
                                        if (TextUtils.isEmpty(AdConfig.getBusinessWebsite())) {
                                            imageView.setVisibility(View.GONE);
                                            textView.setVisibility(View.GONE);
                                        } else {
                                            imageView.setImageResource(R.drawable.ic_c_website_col);
                                            textView.setText(AdConfig.getBusinessWebsite());
                                        }
                                    }
                                } else if (TextUtils.isEmpty(AdConfig.getBusinessEmail())) {
                                    imageView.setVisibility(View.GONE);
                                    textView.setVisibility(View.GONE);
                                } else {
                                    imageView.setImageResource(R.drawable.ic_c_email_col);
                                    textView.setText(AdConfig.getBusinessEmail());
                                }
                            } else if (TextUtils.isEmpty(AdConfig.getBusinessTwitter())) {
                                imageView.setVisibility(View.GONE);
                                textView.setVisibility(View.GONE);
                            } else {
                                imageView.setImageResource(R.drawable.ic_c_twitter_col);
                                textView.setText(AdConfig.getBusinessTwitter());
                            }
                        } else if (TextUtils.isEmpty(AdConfig.getBusinessFacebook())) {
                            imageView.setVisibility(View.GONE);
                            textView.setVisibility(View.GONE);
                        } else {
                            imageView.setImageResource(R.drawable.ic_c_facebook_col);
                            textView.setText(AdConfig.getBusinessFacebook());
                        }
                    } else if (TextUtils.isEmpty(AdConfig.getBusinessYoutube())) {
                        imageView.setVisibility(View.GONE);
                        textView.setVisibility(View.GONE);
                    } else {
                        imageView.setImageResource(R.drawable.ic_c_youtube_col);
                        textView.setText(AdConfig.getBusinessYoutube());
                    }
                } else if (TextUtils.isEmpty(AdConfig.getBusinessInstagram())) {
                    imageView.setVisibility(View.GONE);
                    textView.setVisibility(View.GONE);
                } else {
                    imageView.setImageResource(R.drawable.ic_c_instagram_col);
                    textView.setText(AdConfig.getBusinessInstagram());
                }
            }
            // An empty logo string gives the placeholder ic_profile_pic_dum and ends the bind. The
            // length() call needs a non-null string from getBusinessLogo().
            if (AdConfig.getBusinessLogo().length() == 0) {
                templateCardViewHolder.photoImage.setImageResource(R.drawable.ic_profile_pic_dum);
                return;
            }
            // dontAnimate makes Glide show the logo without its transition. The request reuses the
            // disk cache strategy chosen for the background.
            Glide.with(baseActivity).load(AdConfig.getBusinessLogo()).diskCacheStrategy(glideOptions).dontAnimate().into(templateCardViewHolder.photoImage);
            // This return keeps the business card from falling into the personal block below.
            return;
        }
        // Personal mode: same four views as above, filled from the P_ keys with MyApp's personal
        // defaults. For example, a missing "P_About" shows MyApp.defaultAbout.
        templateCardViewHolder.nameText.setText(((SharedPreferences) DispatchHolder.getInstance().preferences).getString("P_Name", MyApp.defaultName));
        templateCardViewHolder.detailText.setText(((SharedPreferences) DispatchHolder.getInstance().preferences).getString("P_About", MyApp.defaultAbout));
        templateCardViewHolder.phoneText.setText(((SharedPreferences) DispatchHolder.getInstance().preferences).getString("P_MobileNo", MyApp.defaultMobileNumber));
        templateCardViewHolder.addressText.setText(((SharedPreferences) DispatchHolder.getInstance().preferences).getString("P_Address", MyApp.defaultAddress));
        // Aliases for the personal social views, which the numeric mapping and the name fallback
        // below both use.
        ImageView imageView2 = templateCardViewHolder.socialIcon;
        TextView textView2 = templateCardViewHolder.socialText;
        // Shown on every bind; an empty handle below hides them again.
        imageView2.setVisibility(View.VISIBLE);
        textView2.setVisibility(View.VISIBLE);
        // Same 1–6 code mapping as the business branch, read from the personal getters. Other
        // values set neither icon nor text.
        try {
            // As in the business block, the type getter is called again for each comparison until
            // one matches.
            if (AdConfig.getPersonalSocialType() == 1) {
                if (TextUtils.isEmpty(AdConfig.getPersonalInstagram())) {
                    imageView2.setVisibility(View.GONE);
                    textView2.setVisibility(View.GONE);
                } else {
                    imageView2.setImageResource(R.drawable.ic_c_instagram_col);
                    textView2.setText(AdConfig.getPersonalInstagram());
                }
            } else if (AdConfig.getPersonalSocialType() == 2) {
                if (TextUtils.isEmpty(AdConfig.getPersonalYoutube())) {
                    imageView2.setVisibility(View.GONE);
                    textView2.setVisibility(View.GONE);
                } else {
                    imageView2.setImageResource(R.drawable.ic_c_youtube_col);
                    textView2.setText(AdConfig.getPersonalYoutube());
                }
            } else if (AdConfig.getPersonalSocialType() == 3) {
                if (TextUtils.isEmpty(AdConfig.getPersonalFacebook())) {
                    imageView2.setVisibility(View.GONE);
                    textView2.setVisibility(View.GONE);
                } else {
                    imageView2.setImageResource(R.drawable.ic_c_facebook_col);
                    textView2.setText(AdConfig.getPersonalFacebook());
                }
            } else if (AdConfig.getPersonalSocialType() == 4) {
                if (TextUtils.isEmpty(AdConfig.getPersonalTwitter())) {
                    imageView2.setVisibility(View.GONE);
                    textView2.setVisibility(View.GONE);
                } else {
                    imageView2.setImageResource(R.drawable.ic_c_twitter_col);
                    textView2.setText(AdConfig.getPersonalTwitter());
                }
            } else if (AdConfig.getPersonalSocialType() == 5) {
                if (TextUtils.isEmpty(AdConfig.getPersonalEmail())) {
                    imageView2.setVisibility(View.GONE);
                    textView2.setVisibility(View.GONE);
                } else {
                    imageView2.setImageResource(R.drawable.ic_c_email_col);
                    textView2.setText(AdConfig.getPersonalEmail());
                }
            } else if (AdConfig.getPersonalSocialType() == 6) {
                if (TextUtils.isEmpty(AdConfig.getPersonalWebsite())) {
                    imageView2.setVisibility(View.GONE);
                    textView2.setVisibility(View.GONE);
                } else {
                    imageView2.setImageResource(R.drawable.ic_c_website_col);
                    textView2.setText(AdConfig.getPersonalWebsite());
                }
            }
        } catch (Exception e2) {
            // Fall back to matching the social network by its (localized) name
            if (!AdConfig.getPersonalSocialName().equalsIgnoreCase("Instagram") && !AdConfig.getPersonalSocialName().equalsIgnoreCase("\u0a87\u0aa8\u0acd\u0ab8\u0acd\u0a9f\u0abe\u0a97\u0acd\u0ab0\u0abe\u0aae") && !AdConfig.getPersonalSocialName().equalsIgnoreCase("\u0907\u0902\u0938\u094d\u091f\u093e\u0917\u094d\u0930\u093e\u092e") && !AdConfig.getPersonalSocialName().equalsIgnoreCase("\u0907\u0902\u0938\u094d\u091f\u093e\u0917\u094d\u0930\u093e\u092e")) {
                if (!AdConfig.getPersonalSocialName().equalsIgnoreCase("YouTube") && !AdConfig.getPersonalSocialName().equalsIgnoreCase("\u0aaf\u0ac1\u0a9f\u0acd\u0aaf\u0ac1\u0aac") && !AdConfig.getPersonalSocialName().equalsIgnoreCase("\u092f\u0942\u091f\u094d\u092f\u0942\u092c") && !AdConfig.getPersonalSocialName().equalsIgnoreCase("\u092f\u0942\u091f\u094d\u092f\u0942\u092c")) {
                    if (!AdConfig.getPersonalSocialName().equalsIgnoreCase("Facebook") && !AdConfig.getPersonalSocialName().equalsIgnoreCase("\u0aab\u0ac7\u0ab8\u0aac\u0ac1\u0a95") && !AdConfig.getPersonalSocialName().equalsIgnoreCase("\u092b\u0947\u0938\u092c\u0941\u0915") && !AdConfig.getPersonalSocialName().equalsIgnoreCase("\u092b\u0947\u0938\u092c\u0941\u0915")) {
                        if (!AdConfig.getPersonalSocialName().equalsIgnoreCase("Twitter") && !AdConfig.getPersonalSocialName().equalsIgnoreCase("\u0a9f\u0acd\u0ab5\u0abf\u0a9f\u0ab0") && !AdConfig.getPersonalSocialName().equalsIgnoreCase("\u091f\u094d\u0935\u093f\u091f\u0930") && !AdConfig.getPersonalSocialName().equalsIgnoreCase("\u091f\u094d\u0935\u093f\u091f\u0930")) {
                            if (!AdConfig.getPersonalSocialName().equalsIgnoreCase("Email") && !AdConfig.getPersonalSocialName().equalsIgnoreCase("\u0a87\u0aae\u0ac7\u0a87\u0ab2") && !AdConfig.getPersonalSocialName().equalsIgnoreCase("\u0908\u092e\u0947\u0932") && !AdConfig.getPersonalSocialName().equalsIgnoreCase("\u0908\u092e\u0947\u0932")) {
                                // Only a positive Website match sets anything at this depth. Other
                                // unmatched names leave the social views as they were.
                                if (AdConfig.getPersonalSocialName().equalsIgnoreCase("Website") || AdConfig.getPersonalSocialName().equalsIgnoreCase("\u0ab5\u0ac7\u0aac\u0ab8\u0abe\u0a87\u0a9f") || AdConfig.getPersonalSocialName().equalsIgnoreCase("\u0935\u0947\u092c\u0938\u093e\u0907\u091f") || AdConfig.getPersonalSocialName().equalsIgnoreCase("\u0935\u0947\u092c\u0938\u093e\u0907\u091f")) {
                                    if (TextUtils.isEmpty(AdConfig.getPersonalWebsite())) {
                                        imageView2.setVisibility(View.GONE);
                                        textView2.setVisibility(View.GONE);
                                    } else {
                                        imageView2.setImageResource(R.drawable.ic_c_website_col);
                                        textView2.setText(AdConfig.getPersonalWebsite());
                                    }
                                }
                            } else if (TextUtils.isEmpty(AdConfig.getPersonalEmail())) {
                                imageView2.setVisibility(View.GONE);
                                textView2.setVisibility(View.GONE);
                            } else {
                                imageView2.setImageResource(R.drawable.ic_c_email_col);
                                textView2.setText(AdConfig.getPersonalEmail());
                            }
                        } else if (TextUtils.isEmpty(AdConfig.getPersonalTwitter())) {
                            imageView2.setVisibility(View.GONE);
                            textView2.setVisibility(View.GONE);
                        } else {
                            imageView2.setImageResource(R.drawable.ic_c_twitter_col);
                            textView2.setText(AdConfig.getPersonalTwitter());
                        }
                    } else if (TextUtils.isEmpty(AdConfig.getPersonalFacebook())) {
                        imageView2.setVisibility(View.GONE);
                        textView2.setVisibility(View.GONE);
                    } else {
                        imageView2.setImageResource(R.drawable.ic_c_facebook_col);
                        textView2.setText(AdConfig.getPersonalFacebook());
                    }
                } else if (TextUtils.isEmpty(AdConfig.getPersonalYoutube())) {
                    imageView2.setVisibility(View.GONE);
                    textView2.setVisibility(View.GONE);
                } else {
                    imageView2.setImageResource(R.drawable.ic_c_youtube_col);
                    textView2.setText(AdConfig.getPersonalYoutube());
                }
            } else if (TextUtils.isEmpty(AdConfig.getPersonalInstagram())) {
                imageView2.setVisibility(View.GONE);
                textView2.setVisibility(View.GONE);
            } else {
                imageView2.setImageResource(R.drawable.ic_c_instagram_col);
                textView2.setText(AdConfig.getPersonalInstagram());
            }
        }
        // The personal placeholder is ic_cover_pic_dum, not the ic_profile_pic_dum used for an
        // empty business logo.
        if (AdConfig.getPersonalPhoto().length() == 0) {
            templateCardViewHolder.photoImage.setImageResource(R.drawable.ic_cover_pic_dum);
            return;
        }
        // The last step of the personal path; the method ends after this request is queued.
        Glide.with(baseActivity).load(AdConfig.getPersonalPhoto()).diskCacheStrategy(glideOptions).dontAnimate().into(templateCardViewHolder.photoImage);
    }

    /**
     * Every branch returns items.size(), so the row count never depends on the mode. For example,
     * twelve font names give twelve rows. A null items list throws on the first layout pass.
     */
    @Override // recycler.ScrollHelper
    public final int getItemCount() {
        switch (this.viewType) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            case 2:
                return this.items.size();
            case 3:
                return this.items.size();
            case 4:
                return this.items.size();
            case 5:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override // recycler.ScrollHelper
    public int getItemViewType(int i) {
        // Outside modes 3 and 5, the base implementation returns 0 for every row, so all rows
        // share one holder pool and the viewType argument of onCreateViewHolder goes unused.
        switch (this.viewType) {
            // Because every position is its own type, a holder is only recycled for the same
            // position. Views built from one row's layout are never bound to another row's data.
            case 3:
            case 5:
                // The position is the view type, so each post can inflate its own layout
                return i;
            default:
                return super.getItemViewType(i);
        }
    }

    @Override // recycler.ScrollHelper
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The switch is on the mode field. The holder's own view type only matters for layout
        // choice in modes 3 and 5.
        switch (this.viewType) {
            case 0:
                // Safe only because onCreateViewHolder returns a FrameItemViewHolder in mode 0.
                FrameItemViewHolder holder1 = (FrameItemViewHolder) holder;
                // Only the first swatch shows its thumbnail. Both states are set explicitly so
                // that a recycled holder from position 0 does not carry the thumbnail to another
                // row.
                if (position == 0) {
                    holder1.thumbnail.setVisibility(View.VISIBLE);
                } else {
                    holder1.thumbnail.setVisibility(View.GONE);
                }
                // The marker is read from a static field at bind time. After the selection
                // changes, rows already on screen keep their old marker until they are bound
                // again.
                if (AppConstants.selectedColorPosition == position) {
                    holder1.title.setVisibility(View.VISIBLE);
                } else {
                    holder1.title.setVisibility(View.GONE);
                }
                // Each element of items must be an Integer holding a color int. Any other type
                // throws ClassCastException at this unboxing.
                holder1.frame.setBackgroundColor(((Integer) this.items.get(position)).intValue());
                return;
            case 1:
                // Mode 1 does the same as mode 0, but compares against
                // AppConstants.selectedSecondColorPosition.
                ShadowColorViewHolder holder2 = (ShadowColorViewHolder) holder;
                if (position == 0) {
                    holder2.thumbnail.setVisibility(View.VISIBLE);
                } else {
                    holder2.thumbnail.setVisibility(View.GONE);
                }
                if (AppConstants.selectedSecondColorPosition == position) {
                    holder2.title.setVisibility(View.VISIBLE);
                } else {
                    holder2.title.setVisibility(View.GONE);
                }
                holder2.frame.setBackgroundColor(((Integer) this.items.get(position)).intValue());
                return;
            case 2:
                // Mode 2 does the same again, with AppConstants.selectedThirdColorPosition as the
                // selected row.
                PaletteColorViewHolder holder3 = (PaletteColorViewHolder) holder;
                if (position == 0) {
                    holder3.thumbnail.setVisibility(View.VISIBLE);
                } else {
                    holder3.thumbnail.setVisibility(View.GONE);
                }
                if (AppConstants.selectedThirdColorPosition == position) {
                    holder3.title.setVisibility(View.VISIBLE);
                } else {
                    holder3.title.setVisibility(View.GONE);
                }
                holder3.frame.setBackgroundColor(((Integer) this.items.get(position)).intValue());
                return;
            // Mode 3 runs the same steps as bindCard, but with a SavedPostActivity host, a
            // RoundedPostViewHolder and target argument 0.
            case 3:
                RoundedPostViewHolder roundedPostViewHolder = (RoundedPostViewHolder) holder;
                SavedPostActivity savedPostActivity = (SavedPostActivity) this.host;
                // The path comes from the three-argument constructor, which stores the image
                // string in fragment.
                RequestBuilder o = Glide.with(savedPostActivity).load((String) this.fragment);
                DiskCacheStrategy glideOptions = DiskCacheStrategy.AUTOMATIC;
                RequestBuilder requestBuilder = (RequestBuilder) o.diskCacheStrategy(glideOptions);
                // The background goes to an ImageLoadTarget with argument 0; bindCard passes 1 for
                // mode 5.
                requestBuilder.into(new ImageLoadTarget(this, roundedPostViewHolder, 0));
                // The business check picks the B_ keys and business getters; the personal block
                // starts after this branch returns.
                if (AdConfig.isBusiness()) {
                    // Missing preference keys fall back to the MyApp defaults. For example, an
                    // unset "B_Address" shows MyApp.defaultBusinessAddress.
                    roundedPostViewHolder.nameText.setText(((SharedPreferences) DispatchHolder.getInstance().preferences).getString("B_Name", MyApp.defaultBusinessName));
                    roundedPostViewHolder.detailText.setText(((SharedPreferences) DispatchHolder.getInstance().preferences).getString("B_Designation", MyApp.defaultBusinessDesignation));
                    roundedPostViewHolder.phoneText.setText(((SharedPreferences) DispatchHolder.getInstance().preferences).getString("B_Whatsapp", MyApp.defaultMobileNumber));
                    roundedPostViewHolder.addressText.setText(((SharedPreferences) DispatchHolder.getInstance().preferences).getString("B_Address", MyApp.defaultBusinessAddress));
                    // Aliases shared by the numeric social mapping and the name fallback for this
                    // card.
                    ImageView imageView = roundedPostViewHolder.socialIcon;
                    TextView textView = roundedPostViewHolder.socialText;
                    // Shown on every bind; an empty handle below hides them again.
                    imageView.setVisibility(View.VISIBLE);
                    textView.setVisibility(View.VISIBLE);
                    try {
                        // Same 1–6 code mapping as bindCard. Any other value sets neither
                        // icon nor text.
                        if (AdConfig.getBusinessSocialType() == 1) {
                            if (TextUtils.isEmpty(AdConfig.getBusinessInstagram())) {
                                imageView.setVisibility(View.GONE);
                                textView.setVisibility(View.GONE);
                            } else {
                                imageView.setImageResource(R.drawable.ic_c_instagram_col);
                                textView.setText(AdConfig.getBusinessInstagram());
                            }
                        } else if (AdConfig.getBusinessSocialType() == 2) {
                            if (TextUtils.isEmpty(AdConfig.getBusinessYoutube())) {
                                imageView.setVisibility(View.GONE);
                                textView.setVisibility(View.GONE);
                            } else {
                                imageView.setImageResource(R.drawable.ic_c_youtube_col);
                                textView.setText(AdConfig.getBusinessYoutube());
                            }
                        } else if (AdConfig.getBusinessSocialType() == 3) {
                            if (TextUtils.isEmpty(AdConfig.getBusinessFacebook())) {
                                imageView.setVisibility(View.GONE);
                                textView.setVisibility(View.GONE);
                            } else {
                                imageView.setImageResource(R.drawable.ic_c_facebook_col);
                                textView.setText(AdConfig.getBusinessFacebook());
                            }
                        } else if (AdConfig.getBusinessSocialType() == 4) {
                            if (TextUtils.isEmpty(AdConfig.getBusinessTwitter())) {
                                imageView.setVisibility(View.GONE);
                                textView.setVisibility(View.GONE);
                            } else {
                                imageView.setImageResource(R.drawable.ic_c_twitter_col);
                                textView.setText(AdConfig.getBusinessTwitter());
                            }
                        } else if (AdConfig.getBusinessSocialType() == 5) {
                            if (TextUtils.isEmpty(AdConfig.getBusinessEmail())) {
                                imageView.setVisibility(View.GONE);
                                textView.setVisibility(View.GONE);
                            } else {
                                imageView.setImageResource(R.drawable.ic_c_email_col);
                                textView.setText(AdConfig.getBusinessEmail());
                            }
                        } else if (AdConfig.getBusinessSocialType() == 6) {
                            if (TextUtils.isEmpty(AdConfig.getBusinessWebsite())) {
                                imageView.setVisibility(View.GONE);
                                textView.setVisibility(View.GONE);
                            } else {
                                imageView.setImageResource(R.drawable.ic_c_website_col);
                                textView.setText(AdConfig.getBusinessWebsite());
                            }
                        }
                    } catch (Exception e) {
                        // After the trace is printed, the card's social views are chosen by
                        // matching the business social name instead of the numeric type.
                        e.printStackTrace();
                        // Fall back to matching the social network by its (localized) name
                        if (!AdConfig.getBusinessSocialName().equalsIgnoreCase("Instagram") && !AdConfig.getBusinessSocialName().equalsIgnoreCase("\u0a87\u0aa8\u0acd\u0ab8\u0acd\u0a9f\u0abe\u0a97\u0acd\u0ab0\u0abe\u0aae") && !AdConfig.getBusinessSocialName().equalsIgnoreCase("\u0907\u0902\u0938\u094d\u091f\u093e\u0917\u094d\u0930\u093e\u092e") && !AdConfig.getBusinessSocialName().equalsIgnoreCase("\u0907\u0902\u0938\u094d\u091f\u093e\u0917\u094d\u0930\u093e\u092e")) {
                            if (!AdConfig.getBusinessSocialName().equalsIgnoreCase("YouTube") && !AdConfig.getBusinessSocialName().equalsIgnoreCase("\u0aaf\u0ac1\u0a9f\u0acd\u0aaf\u0ac1\u0aac") && !AdConfig.getBusinessSocialName().equalsIgnoreCase("\u092f\u0942\u091f\u094d\u092f\u0942\u092c") && !AdConfig.getBusinessSocialName().equalsIgnoreCase("\u092f\u0942\u091f\u094d\u092f\u0942\u092c")) {
                                if (!AdConfig.getBusinessSocialName().equalsIgnoreCase("Facebook") && !AdConfig.getBusinessSocialName().equalsIgnoreCase("\u0aab\u0ac7\u0ab8\u0aac\u0ac1\u0a95") && !AdConfig.getBusinessSocialName().equalsIgnoreCase("\u092b\u0947\u0938\u092c\u0941\u0915") && !AdConfig.getBusinessSocialName().equalsIgnoreCase("\u092b\u0947\u0938\u092c\u0941\u0915")) {
                                    if (!AdConfig.getBusinessSocialName().equalsIgnoreCase("Twitter") && !AdConfig.getBusinessSocialName().equalsIgnoreCase("\u0a9f\u0acd\u0ab5\u0abf\u0a9f\u0ab0") && !AdConfig.getBusinessSocialName().equalsIgnoreCase("\u091f\u094d\u0935\u093f\u091f\u0930") && !AdConfig.getBusinessSocialName().equalsIgnoreCase("\u091f\u094d\u0935\u093f\u091f\u0930")) {
                                        if (!AdConfig.getBusinessSocialName().equalsIgnoreCase("Email") && !AdConfig.getBusinessSocialName().equalsIgnoreCase("\u0a87\u0aae\u0ac7\u0a87\u0ab2") && !AdConfig.getBusinessSocialName().equalsIgnoreCase("\u0908\u092e\u0947\u0932") && !AdConfig.getBusinessSocialName().equalsIgnoreCase("\u0908\u092e\u0947\u0932")) {
                                            // A name matching none of the six groups leaves both
                                            // social views visible, with whatever icon and text
                                            // they already held.
                                            if (AdConfig.getBusinessSocialName().equalsIgnoreCase("Website") || AdConfig.getBusinessSocialName().equalsIgnoreCase("\u0ab5\u0ac7\u0aac\u0ab8\u0abe\u0a87\u0a9f") || AdConfig.getBusinessSocialName().equalsIgnoreCase("\u0935\u0947\u092c\u0938\u093e\u0907\u091f") || AdConfig.getBusinessSocialName().equalsIgnoreCase("\u0935\u0947\u092c\u0938\u093e\u0907\u091f")) {
                                                if (TextUtils.isEmpty(AdConfig.getBusinessWebsite())) {
                                                    imageView.setVisibility(View.GONE);
                                                    textView.setVisibility(View.GONE);
                                                } else {
                                                    imageView.setImageResource(R.drawable.ic_c_website_col);
                                                    textView.setText(AdConfig.getBusinessWebsite());
                                                }
                                            }
                                        } else if (TextUtils.isEmpty(AdConfig.getBusinessEmail())) {
                                            imageView.setVisibility(View.GONE);
                                            textView.setVisibility(View.GONE);
                                        } else {
                                            imageView.setImageResource(R.drawable.ic_c_email_col);
                                            textView.setText(AdConfig.getBusinessEmail());
                                        }
                                    } else if (TextUtils.isEmpty(AdConfig.getBusinessTwitter())) {
                                        imageView.setVisibility(View.GONE);
                                        textView.setVisibility(View.GONE);
                                    } else {
                                        imageView.setImageResource(R.drawable.ic_c_twitter_col);
                                        textView.setText(AdConfig.getBusinessTwitter());
                                    }
                                } else if (TextUtils.isEmpty(AdConfig.getBusinessFacebook())) {
                                    imageView.setVisibility(View.GONE);
                                    textView.setVisibility(View.GONE);
                                } else {
                                    imageView.setImageResource(R.drawable.ic_c_facebook_col);
                                    textView.setText(AdConfig.getBusinessFacebook());
                                }
                            } else if (TextUtils.isEmpty(AdConfig.getBusinessYoutube())) {
                                imageView.setVisibility(View.GONE);
                                textView.setVisibility(View.GONE);
                            } else {
                                imageView.setImageResource(R.drawable.ic_c_youtube_col);
                                textView.setText(AdConfig.getBusinessYoutube());
                            }
                        } else if (TextUtils.isEmpty(AdConfig.getBusinessInstagram())) {
                            imageView.setVisibility(View.GONE);
                            textView.setVisibility(View.GONE);
                        } else {
                            imageView.setImageResource(R.drawable.ic_c_instagram_col);
                            textView.setText(AdConfig.getBusinessInstagram());
                        }
                    }
                    // An empty business logo gives the ic_profile_pic_dum placeholder and ends the
                    // bind early.
                    if (AdConfig.getBusinessLogo().length() == 0) {
                        roundedPostViewHolder.photoImage.setImageResource(R.drawable.ic_profile_pic_dum);
                        return;
                    }
                    // Loads the logo without Glide's transition and then returns, so the personal
                    // block is skipped.
                    Glide.with(savedPostActivity).load(AdConfig.getBusinessLogo()).diskCacheStrategy(glideOptions).dontAnimate().into(roundedPostViewHolder.photoImage);
                    return;
                }
                // Personal branch for mode 3: the P_ keys with MyApp's personal defaults, for
                // example MyApp.defaultName when "P_Name" is unset.
                roundedPostViewHolder.nameText.setText(((SharedPreferences) DispatchHolder.getInstance().preferences).getString("P_Name", MyApp.defaultName));
                roundedPostViewHolder.detailText.setText(((SharedPreferences) DispatchHolder.getInstance().preferences).getString("P_About", MyApp.defaultAbout));
                roundedPostViewHolder.phoneText.setText(((SharedPreferences) DispatchHolder.getInstance().preferences).getString("P_MobileNo", MyApp.defaultMobileNumber));
                roundedPostViewHolder.addressText.setText(((SharedPreferences) DispatchHolder.getInstance().preferences).getString("P_Address", MyApp.defaultAddress));
                // Aliases for the personal social views on this card.
                ImageView imageView2 = roundedPostViewHolder.socialIcon;
                TextView textView2 = roundedPostViewHolder.socialText;
                // Shown on every bind; an empty handle below hides them again.
                imageView2.setVisibility(View.VISIBLE);
                textView2.setVisibility(View.VISIBLE);
                try {
                    // Codes 1 to 6 map to Instagram, YouTube, Facebook, Twitter, email and website
                    // in that order. Each else-if fetches the type again.
                    if (AdConfig.getPersonalSocialType() == 1) {
                        if (TextUtils.isEmpty(AdConfig.getPersonalInstagram())) {
                            imageView2.setVisibility(View.GONE);
                            textView2.setVisibility(View.GONE);
                        } else {
                            imageView2.setImageResource(R.drawable.ic_c_instagram_col);
                            textView2.setText(AdConfig.getPersonalInstagram());
                        }
                    } else if (AdConfig.getPersonalSocialType() == 2) {
                        if (TextUtils.isEmpty(AdConfig.getPersonalYoutube())) {
                            imageView2.setVisibility(View.GONE);
                            textView2.setVisibility(View.GONE);
                        } else {
                            imageView2.setImageResource(R.drawable.ic_c_youtube_col);
                            textView2.setText(AdConfig.getPersonalYoutube());
                        }
                    } else if (AdConfig.getPersonalSocialType() == 3) {
                        if (TextUtils.isEmpty(AdConfig.getPersonalFacebook())) {
                            imageView2.setVisibility(View.GONE);
                            textView2.setVisibility(View.GONE);
                        } else {
                            imageView2.setImageResource(R.drawable.ic_c_facebook_col);
                            textView2.setText(AdConfig.getPersonalFacebook());
                        }
                    } else if (AdConfig.getPersonalSocialType() == 4) {
                        if (TextUtils.isEmpty(AdConfig.getPersonalTwitter())) {
                            imageView2.setVisibility(View.GONE);
                            textView2.setVisibility(View.GONE);
                        } else {
                            imageView2.setImageResource(R.drawable.ic_c_twitter_col);
                            textView2.setText(AdConfig.getPersonalTwitter());
                        }
                    } else if (AdConfig.getPersonalSocialType() == 5) {
                        if (TextUtils.isEmpty(AdConfig.getPersonalEmail())) {
                            imageView2.setVisibility(View.GONE);
                            textView2.setVisibility(View.GONE);
                        } else {
                            imageView2.setImageResource(R.drawable.ic_c_email_col);
                            textView2.setText(AdConfig.getPersonalEmail());
                        }
                    } else if (AdConfig.getPersonalSocialType() == 6) {
                        if (TextUtils.isEmpty(AdConfig.getPersonalWebsite())) {
                            imageView2.setVisibility(View.GONE);
                            textView2.setVisibility(View.GONE);
                        } else {
                            imageView2.setImageResource(R.drawable.ic_c_website_col);
                            textView2.setText(AdConfig.getPersonalWebsite());
                        }
                    }
                } catch (Exception e2) {
                    // Fall back to matching the social network by its (localized) name
                    if (!AdConfig.getPersonalSocialName().equalsIgnoreCase("Instagram") && !AdConfig.getPersonalSocialName().equalsIgnoreCase("\u0a87\u0aa8\u0acd\u0ab8\u0acd\u0a9f\u0abe\u0a97\u0acd\u0ab0\u0abe\u0aae") && !AdConfig.getPersonalSocialName().equalsIgnoreCase("\u0907\u0902\u0938\u094d\u091f\u093e\u0917\u094d\u0930\u093e\u092e") && !AdConfig.getPersonalSocialName().equalsIgnoreCase("\u0907\u0902\u0938\u094d\u091f\u093e\u0917\u094d\u0930\u093e\u092e")) {
                        if (!AdConfig.getPersonalSocialName().equalsIgnoreCase("YouTube") && !AdConfig.getPersonalSocialName().equalsIgnoreCase("\u0aaf\u0ac1\u0a9f\u0acd\u0aaf\u0ac1\u0aac") && !AdConfig.getPersonalSocialName().equalsIgnoreCase("\u092f\u0942\u091f\u094d\u092f\u0942\u092c") && !AdConfig.getPersonalSocialName().equalsIgnoreCase("\u092f\u0942\u091f\u094d\u092f\u0942\u092c")) {
                            if (!AdConfig.getPersonalSocialName().equalsIgnoreCase("Facebook") && !AdConfig.getPersonalSocialName().equalsIgnoreCase("\u0aab\u0ac7\u0ab8\u0aac\u0ac1\u0a95") && !AdConfig.getPersonalSocialName().equalsIgnoreCase("\u092b\u0947\u0938\u092c\u0941\u0915") && !AdConfig.getPersonalSocialName().equalsIgnoreCase("\u092b\u0947\u0938\u092c\u0941\u0915")) {
                                if (!AdConfig.getPersonalSocialName().equalsIgnoreCase("Twitter") && !AdConfig.getPersonalSocialName().equalsIgnoreCase("\u0a9f\u0acd\u0ab5\u0abf\u0a9f\u0ab0") && !AdConfig.getPersonalSocialName().equalsIgnoreCase("\u091f\u094d\u0935\u093f\u091f\u0930") && !AdConfig.getPersonalSocialName().equalsIgnoreCase("\u091f\u094d\u0935\u093f\u091f\u0930")) {
                                    if (!AdConfig.getPersonalSocialName().equalsIgnoreCase("Email") && !AdConfig.getPersonalSocialName().equalsIgnoreCase("\u0a87\u0aae\u0ac7\u0a87\u0ab2") && !AdConfig.getPersonalSocialName().equalsIgnoreCase("\u0908\u092e\u0947\u0932") && !AdConfig.getPersonalSocialName().equalsIgnoreCase("\u0908\u092e\u0947\u0932")) {
                                        // The only positive test at this depth. A name outside
                                        // every group leaves the views unchanged apart from the
                                        // visibility reset above.
                                        if (AdConfig.getPersonalSocialName().equalsIgnoreCase("Website") || AdConfig.getPersonalSocialName().equalsIgnoreCase("\u0ab5\u0ac7\u0aac\u0ab8\u0abe\u0a87\u0a9f") || AdConfig.getPersonalSocialName().equalsIgnoreCase("\u0935\u0947\u092c\u0938\u093e\u0907\u091f") || AdConfig.getPersonalSocialName().equalsIgnoreCase("\u0935\u0947\u092c\u0938\u093e\u0907\u091f")) {
                                            if (TextUtils.isEmpty(AdConfig.getPersonalWebsite())) {
                                                imageView2.setVisibility(View.GONE);
                                                textView2.setVisibility(View.GONE);
                                            } else {
                                                imageView2.setImageResource(R.drawable.ic_c_website_col);
                                                textView2.setText(AdConfig.getPersonalWebsite());
                                            }
                                        }
                                    } else if (TextUtils.isEmpty(AdConfig.getPersonalEmail())) {
                                        imageView2.setVisibility(View.GONE);
                                        textView2.setVisibility(View.GONE);
                                    } else {
                                        imageView2.setImageResource(R.drawable.ic_c_email_col);
                                        textView2.setText(AdConfig.getPersonalEmail());
                                    }
                                } else if (TextUtils.isEmpty(AdConfig.getPersonalTwitter())) {
                                    imageView2.setVisibility(View.GONE);
                                    textView2.setVisibility(View.GONE);
                                } else {
                                    imageView2.setImageResource(R.drawable.ic_c_twitter_col);
                                    textView2.setText(AdConfig.getPersonalTwitter());
                                }
                            } else if (TextUtils.isEmpty(AdConfig.getPersonalFacebook())) {
                                imageView2.setVisibility(View.GONE);
                                textView2.setVisibility(View.GONE);
                            } else {
                                imageView2.setImageResource(R.drawable.ic_c_facebook_col);
                                textView2.setText(AdConfig.getPersonalFacebook());
                            }
                        } else if (TextUtils.isEmpty(AdConfig.getPersonalYoutube())) {
                            imageView2.setVisibility(View.GONE);
                            textView2.setVisibility(View.GONE);
                        } else {
                            imageView2.setImageResource(R.drawable.ic_c_youtube_col);
                            textView2.setText(AdConfig.getPersonalYoutube());
                        }
                    } else if (TextUtils.isEmpty(AdConfig.getPersonalInstagram())) {
                        imageView2.setVisibility(View.GONE);
                        textView2.setVisibility(View.GONE);
                    } else {
                        imageView2.setImageResource(R.drawable.ic_c_instagram_col);
                        textView2.setText(AdConfig.getPersonalInstagram());
                    }
                }
                // An empty personal photo gives ic_cover_pic_dum, which differs from the
                // placeholder used for an empty business logo.
                if (AdConfig.getPersonalPhoto().length() == 0) {
                    roundedPostViewHolder.photoImage.setImageResource(R.drawable.ic_cover_pic_dum);
                    return;
                }
                // The last step of case 3; the return that follows ends the bind.
                Glide.with(savedPostActivity).load(AdConfig.getPersonalPhoto()).diskCacheStrategy(glideOptions).dontAnimate().into(roundedPostViewHolder.photoImage);
                return;
            // Mode 4 lists files from Creation items, with host cast to CreationActivity for
            // Glide.
            case 4:
                CreationViewHolder creationHolder = (CreationViewHolder) holder;
                // Each element of items must be a Creation; its file path drives both the
                // thumbnail and the click listener.
                String filePath = ((Creation) this.items.get(position)).getFilePath();
                // The image check runs first, so a path that both MediaUtils checks accept is
                // loaded as a plain path string.
                if (MediaUtils.isImageFile(filePath)) {
                    Glide.with((CreationActivity) this.host).load(filePath).dontAnimate().into(creationHolder.thumbnail);
                } else if (MediaUtils.isVideoFile(filePath)) {
                    // Video paths are loaded as file Uris instead. A path that neither check
                    // accepts starts no load, so a recycled thumbnail keeps the previous row's
                    // picture.
                    Glide.with((CreationActivity) this.host).load(Uri.fromFile(new File(filePath))).dontAnimate().into(creationHolder.thumbnail);
                }
                // A new listener is attached on every bind and replaces the one from the holder's
                // previous row. It captures this row's path.
                creationHolder.itemView.setOnClickListener(new CreationClickListener(this, creationHolder, filePath));
                return;
            case 5:
                // Mode 5 keeps its binding in bindCard. The position argument is passed along.
                bindCard(holder, position);
                return;
            // Any mode other than 0–5 lands here and binds a font row. fragment must be a
            // FragmentActivity and items must hold font file names.
            default:
                FontHolder fontHolder = (FontHolder) holder;
                // The typeface is built from the asset folder on each bind. For example, the item
                // "a.ttf" loads "font/a.ttf", so each name must match a file under that folder.
                fontHolder.fontText.setTypeface(Typeface.createFromAsset(((FragmentActivity) this.fragment).getAssets(), "font/" + ((String) this.items.get(position))));
                // The selected font gets bg_selected_font and all others get bg_unselected_font.
                // Setting both cases clears the highlight on recycled holders.
                if (AppConstants.selectedFontPosition == position) {
                    fontHolder.fontText.setBackgroundResource(R.drawable.bg_selected_font);
                } else {
                    fontHolder.fontText.setBackgroundResource(R.drawable.bg_unselected_font);
                }
                // The listener gets the position as it was at bind time, the constant 0 and this
                // adapter.
                fontHolder.itemView.setOnClickListener(new FontClickListener(position, 0, this));
                return;
        }
    }

    @Override // recycler.ScrollHelper
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Branches on the adapter's mode, so each mode gets its own holder class.
        switch (this.viewType) {
            case 0:
                // Modes 0–2 inflate the same frame_item_view layout with fragment as the context.
                // Only the holder class differs, and each holder also receives this adapter.
                return new FrameItemViewHolder(this, LayoutInflater.from((FragmentActivity) this.fragment).inflate(R.layout.frame_item_view, parent, false));
            case 1:
                return new ShadowColorViewHolder(this, LayoutInflater.from((FragmentActivity) this.fragment).inflate(R.layout.frame_item_view, parent, false));
            case 2:
                return new PaletteColorViewHolder(this, LayoutInflater.from((FragmentActivity) this.fragment).inflate(R.layout.frame_item_view, parent, false));
            case 3:
                // Since viewType equals the position here, items.get(viewType) is that row's
                // PostDetails, and getLayoutList() gives the layout resource to inflate. For
                // example, row 2 inflates items.get(2).getLayoutList().
                View inflate = LayoutInflater.from((SavedPostActivity) this.host).inflate(((PostDetails) this.items.get(viewType)).getLayoutList().intValue(), parent, false);
                RoundedPostViewHolder roundedPostViewHolder = new RoundedPostViewHolder(inflate);
                // Views are looked up once per holder. A layout without one of these ids leaves
                // that field null, and the bind code's setText or setImageResource on it would
                // throw.
                roundedPostViewHolder.nameText = inflate.findViewById(R.id.txt_name);
                roundedPostViewHolder.detailText = inflate.findViewById(R.id.txt_desc);
                roundedPostViewHolder.phoneText = inflate.findViewById(R.id.txt_phone);
                roundedPostViewHolder.addressText = inflate.findViewById(R.id.txt_addr);
                roundedPostViewHolder.photoImage = inflate.findViewById(R.id.img_logo);
                roundedPostViewHolder.socialIcon = inflate.findViewById(R.id.img_social);
                roundedPostViewHolder.socialText = inflate.findViewById(R.id.txt_social);
                return roundedPostViewHolder;
            case 4:
                // Mode 4 inflates with the parent's context instead of host. Only the thumbnail
                // view is looked up.
                View inflate2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file_view, parent, false);
                CreationViewHolder creationHolder = new CreationViewHolder(inflate2);
                creationHolder.thumbnail = inflate2.findViewById(R.id.imageView);
                return creationHolder;
            case 5:
                // The same per-position layout choice as mode 3, but host is cast to BaseActivity
                // for the inflater.
                View inflate3 = LayoutInflater.from((BaseActivity) this.host).inflate(((PostDetails) this.items.get(viewType)).getLayoutList().intValue(), parent, false);
                TemplateCardViewHolder templateCardViewHolder = new TemplateCardViewHolder(inflate3);
                // The same seven ids as mode 3. bindCard assumes every one of them is present in
                // each PostDetails layout.
                templateCardViewHolder.nameText = inflate3.findViewById(R.id.txt_name);
                templateCardViewHolder.detailText = inflate3.findViewById(R.id.txt_desc);
                templateCardViewHolder.phoneText = inflate3.findViewById(R.id.txt_phone);
                templateCardViewHolder.addressText = inflate3.findViewById(R.id.txt_addr);
                templateCardViewHolder.photoImage = inflate3.findViewById(R.id.img_logo);
                templateCardViewHolder.socialIcon = inflate3.findViewById(R.id.img_social);
                templateCardViewHolder.socialText = inflate3.findViewById(R.id.txt_social);
                return templateCardViewHolder;
            default:
                // Font rows inflate row_font_list with fragment as the context, for every mode
                // value outside 0–5.
                View inflate4 = LayoutInflater.from((FragmentActivity) this.fragment).inflate(R.layout.row_font_list, parent, false);
                FontHolder fontHolder = new FontHolder(inflate4);
                // Only the text view is wired; the font branch of onBindViewHolder sets its
                // typeface and background and puts the click listener on itemView.
                fontHolder.fontText = inflate4.findViewById(R.id.tvFont);
                return fontHolder;
        }
    }
}
