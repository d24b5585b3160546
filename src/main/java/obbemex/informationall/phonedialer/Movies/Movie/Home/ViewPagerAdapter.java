/*
 * Builds the pages of a ViewPager from a list of JustAddedMessages items. Each page either shows a
 * rendered native ad or a movie poster with quality and language badges, a title and two server
 * buttons. The ad page applies only to flagged items at positions other than 0. Both server
 * buttons go through playVideo. When flag is 0, playVideo starts a player chosen by the item's
 * activity code; otherwise it closes an expanded bottom sheet or opens a detail screen. The poster
 * image is loaded by driveImageLoad or myDataLoad, chosen by the "driveImageShowOrNot" preference.
 * instantiateItem adds each page view to the container and returns it as the page key, and
 * destroyItem and isViewFromObject rely on that identity.
 */
package obbemex.informationall.phonedialer.Movies.Movie.Home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdViewAttributes;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.Objects;

import obbemex.informationall.phonedialer.Lib.RoundRectCornerImageView;
import obbemex.informationall.phonedialer.Movies.Movie.JustAdded.JustAddedMessages;
import obbemex.informationall.phonedialer.Movies.Player.DrivePlayer;
import obbemex.informationall.phonedialer.Movies.Player.VideoPlayer;
import obbemex.informationall.phonedialer.Movies.Player.Youtube;
import obbemex.informationall.phonedialer.Movies.WebSeries.WebDetailActivity;
import obbemex.informationall.phonedialer.R;

/**
 * PagerAdapter whose pages are created and torn down by the ViewPager through instantiateItem and
 * destroyItem, with one page per list element.
 */
public class ViewPagerAdapter extends PagerAdapter {
    /**
     * An Activity rather than a plain Context is kept because it serves as the context for
     * inflation, Glide, the native ad and every startActivity call; starting an activity from an
     * Activity needs no FLAG_ACTIVITY_NEW_TASK.
     */
    private final Activity context;
    /**
     * The list is read live: getCount and instantiateItem index into it directly, so a caller that
     * changes it must call notifyDataSetChanged, as PagerAdapter requires.
     */
    private final List<JustAddedMessages> productList;
    /**
     * May be null when the three-argument constructor is used; it is only consulted in playVideo
     * when flag is not 0.
     */
    private final BottomSheetBehavior bottomSheetBehavior;
    /**
     * A flag of 0 makes the server buttons start a player directly, and any other value sends them
     * to detail screens; instantiateItem also tests it for the info icon.
     */
    private final int flag;

    /**
     * Used where the pager sits under a bottom sheet, so that a server tap can first close an
     * expanded sheet.
     */
    public ViewPagerAdapter(Activity context, List<JustAddedMessages> productList, int flag, BottomSheetBehavior bottomSheetBehavior) {
        this.context = context;
        this.productList = productList;
        this.flag = flag;
        this.bottomSheetBehavior = bottomSheetBehavior;
    }public ViewPagerAdapter(Activity context, List<JustAddedMessages> productList, int flag) {
        // Leaves bottomSheetBehavior null below, so with a non-zero flag playVideo skips the sheet
        // check and goes straight to the detail screens.
        this.context = context;
        this.productList = productList;
        this.flag = flag;
        this.bottomSheetBehavior = null;
    }

    @Override
    public int getCount() {
        // One page per list element; position n maps to productList.get(n) in instantiateItem.
        return productList.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated with attachToRoot false because the view is added to the container by hand
        // before it is returned; attaching it here as well would add it twice.
        View view = Objects.requireNonNull((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.custom_layout, container, false);
        // A NullPointerException or ArrayIndexOutOfBoundsException thrown anywhere in the setup is
        // printed and swallowed, and the partly set-up view is still added and returned, so the
        // pager always receives a page.
        try {
            RelativeLayout posterLayout = view.findViewById(R.id.poster_Layout);
            RelativeLayout bannerContainerWithAdd = view.findViewById(R.id.banner_container);
            RelativeLayout bannerContainerWithAdd2 = view.findViewById(R.id.banner_container_layout);
            TextView printText = view.findViewById(R.id.printText);
            TextView languageText = view.findViewById(R.id.languageText);
            RelativeLayout printLayout = view.findViewById(R.id.printLayout);
            RelativeLayout languageLayout = view.findViewById(R.id.languageLayout);
            RelativeLayout playButtonLayout = view.findViewById(R.id.playLayout);
            Button buttonFirst = view.findViewById(R.id.button1);
            Button buttonSecond = view.findViewById(R.id.button2);
            // Starting state for every page: the play overlay is hidden until the poster is
            // tapped, and both badges are shown. The ad branch then hides the badges again.
            playButtonLayout.setVisibility(View.GONE);
            printLayout.setVisibility(View.VISIBLE);
            languageLayout.setVisibility(View.VISIBLE);
            JustAddedMessages product = productList.get(position);
            // Position 0 never becomes an ad page. For example, an item at position 0 with
            // isShowFacbookAd true still gets the full poster setup below.
            if ( product.isShowFacbookAd() && position != 0) {
                posterLayout.setVisibility(View.GONE);
                bannerContainerWithAdd2.setVisibility(View.VISIBLE);
                bannerContainerWithAdd.setVisibility(View.VISIBLE);
                printLayout.setVisibility(View.GONE);
                languageLayout.setVisibility(View.GONE);
                String FB_PLACEMENT_ID = "YOUR_PLACEMENT_ID";
                // A new NativeAd and a new load request are made each time this page is
                // instantiated, so scrolling away far enough for destroyItem to run and then back
                // triggers another request.
                NativeAd nativeAd = new NativeAd(context, FB_PLACEMENT_ID);
                // Only onAdLoaded changes the UI. If loading fails, the ad containers stay visible
                // and empty because they were made visible above.
                NativeAdListener nativeAdListener = new NativeAdListener() {
                    @Override
                    public void onMediaDownloaded(Ad ad) {
                        // Native ad finished downloading all assets
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Native ad failed to load
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Rendering the ad
                        NativeAdViewAttributes viewAttributes = new NativeAdViewAttributes()
                                .setBackgroundColor(Color.parseColor("#7b9052"))
                                .setTitleTextColor(Color.BLACK)
                                .setDescriptionTextColor(Color.BLACK)
                                .setButtonColor(Color.YELLOW)
                                .setButtonTextColor(Color.BLACK);
                        // The ad view is rendered only once the ad has loaded, with the colours
                        // set above, and is added to banner_container filling both dimensions.
                        View adView = NativeAdView.render(context, nativeAd, viewAttributes);
                        bannerContainerWithAdd.addView(adView, new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        // Ad clicked callback
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Ad impression logged callback

                    }
                };
                // If loadAd throws IllegalArgumentException, the exception is printed and the page
                // is still returned with an empty ad container.
                try {
                    // Request an ad
                    nativeAd.loadAd(
                            nativeAd.buildLoadAdConfig()
                                    .withAdListener(nativeAdListener)
                                    .build());
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
                // Ad pages skip the movie setup below
                container.addView(view);
                // Ad pages return here, so the title, the server button listeners, the poster tap
                // and the image load below never run for them.
                return view;
            } else {
                // Quality badge from the rating. A null or empty rating gives "N/A", and "FALSE",
                // "English" or "Hindi" (any case) give "HD" on the green background. For example,
                // a rating of "hindi" shows HD.
                if (product.getRating() == null || product.getRating().equalsIgnoreCase("")) {
                    printText.setText("N/A");
                } else if (product.getRating().equalsIgnoreCase("FALSE") || product.getRating().equalsIgnoreCase("English")
                        || product.getRating().equalsIgnoreCase("Hindi")) {
                    printText.setText("HD");
                    printLayout.setBackground(context.getResources().getDrawable(R.drawable.print_green_layout));
                } else if (product.getIndustry() != null) {
                    if (product.getIndustry().equalsIgnoreCase("webSeries")) {
                        printLayout.setBackground(context.getResources().getDrawable(R.drawable.print_green_layout));
                        printText.setText("HD");
                    } else if (product.getRating().equalsIgnoreCase("pDVDRip")) {
                        printText.setText("pDVD");
                        printLayout.setBackground(context.getResources().getDrawable(R.drawable.print_layout_shadow));
                    } else if (product.getRating().equalsIgnoreCase("HD 720p") || product.getRating().equalsIgnoreCase("HD 1080p") ){
                        printText.setText("HD");
                        printLayout.setBackground(context.getResources().getDrawable(R.drawable.print_green_layout));
                    }
                }
                // The language badge is set only when htmlFile is non-null. An empty htmlFile
                // gives "N/A"; otherwise the badge comes from the industry. For example, "South"
                // shows "Hindi", and a "webSeries" item shows its rating string, such as
                // "English". A null industry leaves the layout text.
                if (product.getHtmlFile() != null) {
                    if (product.getHtmlFile().equalsIgnoreCase("")) {
                        languageText.setText("N/A");
                    } else if (product.getIndustry() != null) {
                        if (product.getIndustry().equalsIgnoreCase("Bollywood") || product.getIndustry().equalsIgnoreCase("South")) {
                            languageText.setText("Hindi");
                        } else if (product.getIndustry().equalsIgnoreCase("Hollywood")) {
                            languageText.setText("Dubbed");
                        } else if (product.getIndustry().equalsIgnoreCase("HollywoodEnglish")) {
                            languageText.setText("English");
                        } else if (product.getIndustry().equalsIgnoreCase("Punjabi")) {
                            languageText.setText("Punjabi");
                        } else if (product.getIndustry().equalsIgnoreCase("webSeries")) {
                            languageText.setText(product.getRating());
                        } else {
                            languageText.setText("N/A");
                        }
                    }
                }
                // Movie pages explicitly show the poster and hide both ad containers, the reverse
                // of the ad branch.
                posterLayout.setVisibility(View.VISIBLE);
                bannerContainerWithAdd2.setVisibility(View.GONE);
                bannerContainerWithAdd.setVisibility(View.GONE);
            }
            // Everything from here on runs only for non-ad pages, because the ad branch has
            // already returned.
            ImageView informationButton = view.findViewById(R.id.information);
            TextView titleTextView = view.findViewById(R.id.movieName);
            titleTextView.setText(product.getMovieName());
            RoundRectCornerImageView imageView = view.findViewById(R.id.imageView);
            // The info icon is hidden for every flag value
            if (flag == 0) {
                informationButton.setVisibility(View.GONE);
            } else {
                informationButton.setVisibility(View.GONE);
            }

            // Server 1. A videoUrl of "FALSE" (any case) means this server has no stream, so a
            // toast points to server 2 instead. Any other value, including null, is passed on to
            // playVideo unchanged.
            buttonFirst.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (product.getVideoUrl() != null) {
                        if (product.getVideoUrl().equalsIgnoreCase("FALSE")) {
                            Toast.makeText(context, "Try On Server 2 to Play Video", Toast.LENGTH_SHORT).show();
                        } else {
                            playVideo(product.getVideoUrl(), product);
                        }
                    } else {
                        playVideo(product.getVideoUrl(), product);
                    }

                }
            });
            // Server 2 follows the same rule as server 1, using videoUrlSecond and pointing to
            // server 1 when the value is "FALSE".
            buttonSecond.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (product.getVideoUrlSecond() != null) {
                        if (product.getVideoUrlSecond().equalsIgnoreCase("FALSE")) {
                            Toast.makeText(context, "Try On Server 1 to Play Video", Toast.LENGTH_SHORT).show();
                        } else {
                            playVideo(product.getVideoUrlSecond(), product);
                        }
                    } else {
                        playVideo(product.getVideoUrlSecond(), product);
                    }
                }
            });

            // The constant is on the left of equalsIgnoreCase, so a null industry takes the
            // non-web-series path instead of throwing. Web series open their detail screen
            // directly, while other items toggle the play overlay.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MovieFragment movieFragment = new MovieFragment();
                    if ("webSeries".equalsIgnoreCase(product.getIndustry())) {
                        try {
                            // Here "url" carries the horizontal image address rather than a video
                            // link, "season" carries the path, and the screen opens at episode
                            // "1". A NullPointerException while building the intent is printed,
                            // and nothing is launched.
                            Intent intent = new Intent(context, WebDetailActivity.class);
                            intent.putExtra("url", product.getImageUrlHorizontal());
                            intent.putExtra("DriveUrl", product.getDriveImageUrlHorizontal());
                            intent.putExtra("verticalImage", product.getImageUrlVertical());
                            intent.putExtra("driveVerticalImage", product.getDriveImageUrlVertical());
                            intent.putExtra("key", product.getKey());
                            intent.putExtra("episodeNo", "1");
                            intent.putExtra("flag", "1");
                            intent.putExtra("fullName", product.getMovieName());
                            intent.putExtra("season", product.getPath());
                            intent.putExtra("downloadUrlFirst", product.getDownloadUrlFirst());
                            intent.putExtra("downloadUrlSecond", product.getDownloadUrlSecond());
                            intent.putExtra("imageHorizontalPoster", product.getImageUrlHorizontal());
                            intent.putExtra("imageVericalPoster", product.getImageUrlVertical());
                            intent.putExtra("driveImageHorizontalPoster", product.getDriveImageUrlHorizontal());
                            intent.putExtra("driveImageVerticalPoster", product.getDriveImageUrlVertical());
                            intent.putExtra("Catergory", product.getCatergory());
                            intent.putExtra("activity", product.getActivity());
                            intent.putExtra("rating", product.getRating());
                            intent.putExtra("Industry", product.getIndustry());
                            intent.putExtra("latestCatergory", product.getLatestCatergory());
                            intent.putExtra("latest", product.getLatest());
                            intent.putExtra("htmlFile", product.getHtmlFile());
                            context.startActivity(intent);
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // The first tap shows the two server buttons and calls AutoStopScroll on a
                        // MovieFragment created for this tap; the second tap hides the buttons
                        // again.
                        if (playButtonLayout.getVisibility() == View.GONE) {
                            playButtonLayout.setVisibility(View.VISIBLE);
                            // Stop the home auto scroll.
                            movieFragment.AutoStopScroll();
                        } else {
                            playButtonLayout.setVisibility(View.GONE);
                        }
                    }

                }
            });
            // Opens DetailActivity with both video URLs, the download and direct links, and the
            // metadata, with htmlFile sent as "shareUrl". The icon was set to GONE above, so this
            // runs only if its visibility is changed elsewhere.
            informationButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, DetailActivity.class);
                    intent.putExtra("url", product.getVideoUrl());
                    intent.putExtra("urlSecond", product.getVideoUrlSecond());
                    intent.putExtra("downloadUrlFirst", product.getDownloadUrlFirst());
                    intent.putExtra("downloadUrlSecond", product.getDownloadUrlSecond());
                    intent.putExtra("directLinkFirst", product.getDirectLinkFirst());
                    intent.putExtra("directLinkSecond", product.getDirectLinkSecond());
                    intent.putExtra("movieName", product.getMovieName());
                    intent.putExtra("imbd", product.getImbd());
                    intent.putExtra("imageHorizontalPoster",product.getImageUrlHorizontal());
                    intent.putExtra("imageVericalPoster",product.getImageUrlVertical());
                    intent.putExtra("driveImageHorizontalPoster",product.getDriveImageUrlHorizontal());
                    intent.putExtra("driveImageVerticalPoster",product.getDriveImageUrlVertical());
                    intent.putExtra("Catergory",product.getCatergory());
                    intent.putExtra("activity",product.getActivity());
                    intent.putExtra("shareUrl",product.getHtmlFile());
                    intent.putExtra("rating",product.getRating());
                    intent.putExtra("Industry", product.getIndustry());
                    intent.putExtra("latest",product.getLatest());
                    intent.putExtra("key", product.getKey());
                    intent.putExtra("path", product.getPath());
                    intent.putExtra("latestCatergory", product.getLatestCatergory());
                    context.startActivity(intent);
                }
            });
            // The image source comes from the "driveImageShowOrNot" preference in
            // "PhoneDialerAllValues". A missing key or "true" (any case) uses the drive image
            // loader, and any other value, such as "false", uses myDataLoad.
            if (context != null) {
                try {
                    SharedPreferences userDetails = context.getSharedPreferences("PhoneDialerAllValues", Context.MODE_PRIVATE);
                    String isDriveCheckStr = userDetails.getString("driveImageShowOrNot", null);
                    if (isDriveCheckStr != null) {
                        if (isDriveCheckStr.equalsIgnoreCase("true")) {
                            driveImageLoad(product, imageView);
                        } else {
                            myDataLoad(product, imageView);
                        }
                    } else {
                        driveImageLoad(product, imageView);
                    }
                } catch (IllegalArgumentException | NullPointerException e) {
                    e.printStackTrace();
                }
            }
        } catch (ArrayIndexOutOfBoundsException | NullPointerException e) {
            e.printStackTrace();
        }
        // The same view that was added is returned as the page key, which is what isViewFromObject
        // compares against.
        container.addView(view);
        return view;
    }

    /**
     * Both server buttons call this with their own URL. The product supplies every other extra, so
     * the two servers differ only in the URL passed in.
     */
    private void playVideo(String url, JustAddedMessages product) {
        if (flag == 0) {
            try {
                // Dispatches on the activity code string. A null code makes the String switch
                // throw NullPointerException, which is caught below, so nothing is launched.
                switch (product.getActivity()) {
                    case "1":
                        Intent intent = new Intent(context, VideoPlayer.class);
                        intent.putExtra("url", url);
                        intent.putExtra("movieName", product.getMovieName());
                        // VideoPlayer is the only player that receives flag 3, the extra
                        // catergoryFlag 0 and directLinkSecond. The other players get flag 0, and
                        // "episode" is sent as the string "1" to all three.
                        intent.putExtra("flag", 3);
                        intent.putExtra("catergoryFlag", 0);
                        intent.putExtra("key", product.getKey());
                        intent.putExtra("path", product.getPath());
                        intent.putExtra("episode", "1");
                        intent.putExtra("imageHorizontalPoster", product.getImageUrlHorizontal());
                        intent.putExtra("imageVericalPoster", product.getImageUrlVertical());
                        intent.putExtra("driveImageHorizontalPoster", product.getDriveImageUrlHorizontal());
                        intent.putExtra("driveImageVerticalPoster", product.getDriveImageUrlVertical());
                        intent.putExtra("Catergory", product.getCatergory());
                        intent.putExtra("activity", product.getActivity());
                        intent.putExtra("rating", product.getRating());
                        intent.putExtra("Industry", product.getIndustry());
                        intent.putExtra("latestCatergory", product.getLatestCatergory());
                        intent.putExtra("latest", product.getLatest());
                        intent.putExtra("directLinkSecond", product.getDirectLinkSecond());
                        intent.putExtra("htmlFile", product.getHtmlFile());
                        context.startActivity(intent);
                        break;
                    case "2":
                        Intent intentYoutube = new Intent(context, Youtube.class);
                        intentYoutube.putExtra("url", url);
                        intentYoutube.putExtra("movieName", product.getMovieName());
                        intentYoutube.putExtra("flag", 0);
                        intentYoutube.putExtra("key", product.getKey());
                        intentYoutube.putExtra("path", product.getPath());
                        intentYoutube.putExtra("episode", "1");
                        intentYoutube.putExtra("imageHorizontalPoster", product.getImageUrlHorizontal());
                        intentYoutube.putExtra("imageVericalPoster", product.getImageUrlVertical());
                        intentYoutube.putExtra("driveImageHorizontalPoster", product.getDriveImageUrlHorizontal());
                        intentYoutube.putExtra("driveImageVerticalPoster", product.getDriveImageUrlVertical());
                        intentYoutube.putExtra("Catergory", product.getCatergory());
                        intentYoutube.putExtra("activity", product.getActivity());
                        intentYoutube.putExtra("rating", product.getRating());
                        intentYoutube.putExtra("Industry", product.getIndustry());
                        intentYoutube.putExtra("latestCatergory", product.getLatestCatergory());
                        intentYoutube.putExtra("latest", product.getLatest());
                        intentYoutube.putExtra("htmlFile", product.getHtmlFile());
                        context.startActivity(intentYoutube);
                        break;
                    // Any code other than "1" or "2", such as "3" or an empty string, falls
                    // through to DrivePlayer.
                    default:
                        Intent intentDrive = new Intent(context, DrivePlayer.class);
                        intentDrive.putExtra("url", url);
                        intentDrive.putExtra("flag", 0);
                        intentDrive.putExtra("movieName", product.getMovieName());
                        intentDrive.putExtra("key", product.getKey());
                        intentDrive.putExtra("path", product.getPath());
                        intentDrive.putExtra("episode", "1");
                        intentDrive.putExtra("imageHorizontalPoster", product.getImageUrlHorizontal());
                        intentDrive.putExtra("imageVericalPoster", product.getImageUrlVertical());
                        intentDrive.putExtra("driveImageHorizontalPoster", product.getDriveImageUrlHorizontal());
                        intentDrive.putExtra("driveImageVerticalPoster", product.getDriveImageUrlVertical());
                        intentDrive.putExtra("Catergory", product.getCatergory());
                        intentDrive.putExtra("activity", product.getActivity());
                        intentDrive.putExtra("rating", product.getRating());
                        intentDrive.putExtra("Industry", product.getIndustry());
                        intentDrive.putExtra("latestCatergory", product.getLatestCatergory());
                        intentDrive.putExtra("latest", product.getLatest());
                        intentDrive.putExtra("htmlFile", product.getHtmlFile());
                        context.startActivity(intentDrive);
                        break;
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        } else {
            // With a non-zero flag, a tap while the sheet is expanded only hides the sheet and
            // launches nothing; the next tap then opens a screen.
            if (bottomSheetBehavior != null && bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            } else {
                try {
                    // A null key launches nothing. A null industry makes equalsIgnoreCase throw,
                    // and the catch below swallows it, so that case launches nothing either.
                    if (product.getKey() != null) {
                        if (!product.getIndustry().equalsIgnoreCase("webSeries")) {
                            Intent intent = new Intent(context, DetailActivity.class);
                            intent.putExtra("url", url);
                            intent.putExtra("urlSecond", product.getVideoUrlSecond());
                            intent.putExtra("downloadUrlFirst", product.getDownloadUrlFirst());
                            intent.putExtra("downloadUrlSecond", product.getDownloadUrlSecond());
                            intent.putExtra("directLinkFirst", product.getDirectLinkFirst());
                            intent.putExtra("directLinkSecond", product.getDirectLinkSecond());
                            intent.putExtra("movieName", product.getMovieName());
                            intent.putExtra("imbd", product.getImbd());
                            intent.putExtra("imageHorizontalPoster", product.getImageUrlHorizontal());
                            intent.putExtra("imageVericalPoster", product.getImageUrlVertical());
                            intent.putExtra("driveImageHorizontalPoster", product.getDriveImageUrlHorizontal());
                            intent.putExtra("driveImageVerticalPoster", product.getDriveImageUrlVertical());
                            // For "short movie" items the industry string is sent as "Catergory"
                            // in place of the stored category.
                            if (product.getIndustry().equalsIgnoreCase("short movie")) {
                                intent.putExtra("Catergory", product.getIndustry());
                            } else {
                                intent.putExtra("Catergory", product.getCatergory());
                            }
                            intent.putExtra("activity", product.getActivity());
                            intent.putExtra("shareUrl", product.getHtmlFile());
                            intent.putExtra("rating", product.getRating());
                            intent.putExtra("Industry", product.getIndustry());
                            intent.putExtra("latest", product.getLatest());
                            intent.putExtra("key", product.getKey());
                            intent.putExtra("path", product.getPath());
                            intent.putExtra("latestCatergory", product.getLatestCatergory());
                            context.startActivity(intent);
                        } else {
                            // Web series go to WebDetailActivity with the same extras as the
                            // poster-tap path in instantiateItem, including the image URL under
                            // "url".
                            Intent intent = new Intent(context, WebDetailActivity.class);
                            intent.putExtra("url", product.getImageUrlHorizontal());
                            intent.putExtra("DriveUrl", product.getDriveImageUrlHorizontal());
                            intent.putExtra("verticalImage", product.getImageUrlVertical());
                            intent.putExtra("driveVerticalImage", product.getDriveImageUrlVertical());
                            intent.putExtra("key", product.getKey());
                            intent.putExtra("episodeNo", "1");
                            intent.putExtra("flag", "1");
                            intent.putExtra("fullName", product.getMovieName());
                            intent.putExtra("season", product.getPath());
                            intent.putExtra("downloadUrlFirst", product.getDownloadUrlFirst());
                            intent.putExtra("downloadUrlSecond", product.getDownloadUrlSecond());
                            intent.putExtra("imageHorizontalPoster", product.getImageUrlHorizontal());
                            intent.putExtra("imageVericalPoster", product.getImageUrlVertical());
                            intent.putExtra("driveImageHorizontalPoster", product.getDriveImageUrlHorizontal());
                            intent.putExtra("driveImageVerticalPoster", product.getDriveImageUrlVertical());
                            intent.putExtra("Catergory", product.getCatergory());
                            intent.putExtra("activity", product.getActivity());
                            intent.putExtra("rating", product.getRating());
                            intent.putExtra("Industry", product.getIndustry());
                            intent.putExtra("latestCatergory", product.getLatestCatergory());
                            intent.putExtra("latest", product.getLatest());
                            intent.putExtra("htmlFile", product.getHtmlFile());
                            context.startActivity(intent);
                        }
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * Tries the drive horizontal image first through Glide, with no placeholder or error drawable.
     * If that fails, Picasso loads the regular horizontal URL resized to 400 by 400, with the
     * banner drawable as both placeholder and error image.
     */
    private void driveImageLoad(JustAddedMessages product, ImageView imageView) {
        try {
            Glide.with(context)
                    .load(product.getDriveImageUrlHorizontal())
                    .apply(new RequestOptions())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Fall back to the regular image url through Picasso when the drive image fails.
                            try {
                                Picasso.get()
                                        .load(product.getImageUrlHorizontal())
                                        .error(R.drawable.banner_hoirzontal_image)
                                        .resize(400, 400)
                                        .placeholder(R.drawable.banner_hoirzontal_image)
                                        .into(imageView);
                            } catch (IllegalArgumentException | NullPointerException ex) {
                                ex.printStackTrace();
                            }
                            // Returning true tells Glide the failure is handled, so Glide does not
                            // update the target itself and does not overwrite the Picasso request
                            // that now owns the image view.
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Returning false lets Glide set the loaded drawable on the image view
                            // as usual.
                            return false;
                        }
                    })
                    .into(imageView);
        } catch (IllegalArgumentException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads only the regular horizontal image, with the banner drawable as both placeholder and
     * error image, and makes no second attempt.
     */
    private void myDataLoad(JustAddedMessages product, ImageView imageView) {
        try {
            Glide.with(context)
                    .load(product.getImageUrlHorizontal())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.banner_hoirzontal_image)
                            .error(R.drawable.banner_hoirzontal_image))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning true marks the failure as handled, so Glide skips the
                            // target's failure update and does not apply the error drawable set
                            // above. The view keeps the placeholder.
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(imageView);
        } catch (IllegalArgumentException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The cast requires the root of custom_layout to be a RelativeLayout; any other root type
        // would throw ClassCastException here when a page is destroyed.
        container.removeView((RelativeLayout) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity comparison is enough because instantiateItem returns the page view itself as
        // the key object.
        return view == object;
    }
}
