/*
 * Holds one home-feed post row: it finds the row's views, sets click listeners for share, like,
 * comments and comment count, and keeps the state those listeners and their dialogs share. The
 * share listener copies the tapped post into homePost, which shareVideo, showPostDialog and
 * createPost then read, so homePost must be set before those run. loadLikeDetails, showLikesDialog
 * and saveComment each filter on postObjectId and pass the result to a callback object that
 * receives this holder, because Backendless find calls return before the server answers.
 * showCommentsDialog reads the comments list, which must be non-null when it is called.
 */
package com.quadera.hot.videos.mate.Adapter;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.backendless.Backendless;
import com.backendless.persistence.BackendlessDataQuery;
import com.backendless.persistence.QueryOptions;
import com.quadera.hot.videos.mate.AppState;
import com.quadera.hot.videos.mate.Constants;
import com.quadera.hot.videos.mate.R;
import com.quadera.hot.videos.mate.Data.HomeList;
import com.quadera.hot.videos.mate.Data.HomeListData;
import com.quadera.hot.videos.mate.Data.SharedPreference;
import com.quadera.hot.videos.mate.Datamodel.CommentData;
import com.quadera.hot.videos.mate.Datamodel.LikeData;
import com.quadera.hot.videos.mate.favourite.LikeCallback;

import java.util.ArrayList;
import java.util.List;

public class HomePostViewHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnail;
    public TextView titleText;
    public TextView profileNameText;
    public TextView totalCommentText;
    public ImageView profileImage;
    public TextView postTimeText;
    public TextView likeCountText;
    public TextView statusText;
    public LinearLayout likeButtonLayout;
    public ImageView likeIcon;
    public ImageView commentButton;
    public ImageView shareButton;
    public LinearLayout commentShowLayout;
    public LinearLayout followListLayout;
    public LinearLayout videoLayout;
    public List<HomeListData> homeList;
    /**
     * Starts as an empty post so the field is not null before the first tap;
     * ShareOptionsClickListener replaces it with the list item at the row's adapter position.
     */
    public HomeListData homePost = new HomeListData();

    public LikeData selectedLike;

    /**
     * Object id of the post on the server; the three lookup methods build their where clause from
     * it, e.g. id "X1" gives objectId = 'X1'.
     */
    public String postObjectId;

    public RecyclerView likeList;

    public AlertDialog likeDialog;

    public CommentAdapter likeAdapter;

    /**
     * Read in full by showCommentsDialog and handed to its CommentAdapter as the same list object,
     * so it must be assigned before that dialog opens.
     */
    public ArrayList<CommentData> comments;

    public ArrayList<CommentData> commentBuffer;

    public AlertDialog commentDialog;

    public View commentDialogView;

    public ListView commentListView;

    public AlertDialog.Builder commentDialogBuilder;

    public CommentData selectedComment;

    Context context;

    public int likeCount = 0;

    public int selectedPosition = 0;

    public List<LikeData> likes = new ArrayList();
    public RecyclerView followList;

    public CommentAdapter commentAdapter;

    public int commentPosition = 0;

    /**
     * The adapter given to the constructor, stored as a LikeCallback, so that adapter type must
     * implement the interface.
     */
    LikeCallback likeCallback;

    String videoId;

    String videoTitle;

    String thumbUrl;

    String channelId;

    String channelName;

    String videoDuration;

    String videoType;


    boolean liked = false;

    boolean ownListFound = false;

    private SharedPreference sharedPreference = new SharedPreference();

    String ownerName;


    public HomePostViewHolder(View view, List<HomeListData> homeLists, Context context, HomeListAdapter2 homeListAdapter) {
        super(view);
        this.homeList = homeLists;
        this.context = context;
        this.thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
        this.titleText = (TextView) view.findViewById(R.id.title);
        this.profileNameText = (TextView) view.findViewById(R.id.txt_profilename);
        this.totalCommentText = (TextView) view.findViewById(R.id.user_totalcomment);
        this.profileImage = (ImageView) view.findViewById(R.id.profile_image);
        this.postTimeText = (TextView) view.findViewById(R.id.txt_posttime);
        this.likeCountText = (TextView) view.findViewById(R.id.txt_like);
        this.statusText = (TextView) view.findViewById(R.id.txt_status);
        this.likeButtonLayout = (LinearLayout) view.findViewById(R.id.clicklike);
        this.likeIcon = (ImageView) view.findViewById(R.id.like_data);
        this.commentButton = (ImageView) view.findViewById(R.id.txtcomment);
        this.shareButton = (ImageView) view.findViewById(R.id.txtshare);
        this.commentShowLayout = (LinearLayout) view.findViewById(R.id.comment_show);
        this.followListLayout = (LinearLayout) view.findViewById(R.id.followlist_layout);
        this.videoLayout = (LinearLayout) view.findViewById(R.id.video_layout);
        this.followList = (RecyclerView) view.findViewById(R.id.followlist);
        this.followList.setLayoutManager(new LinearLayoutManager(this.context));

        // This horizontal manager replaces the vertical one set just above, so the follow list
        // scrolls sideways.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false);
        this.followList.setLayoutManager(layoutManager);
        this.likeCallback = homeListAdapter;


        // Listeners are made once per holder and get the whole list rather than one post; the
        // share listener looks the post up by adapter position at click time, so a recycled holder
        // acts on the row it shows.
        shareButton.setOnClickListener(new ShareOptionsClickListener(this, homeLists));

        likeButtonLayout.setOnClickListener(new VideoItemClickListener(this, homeLists));

        commentButton.setOnClickListener(new ShowCommentsClickListener(this, homeLists));

        commentShowLayout.setOnClickListener(new CommentsCountClickListener(this, homeLists));

        likeIcon.setOnClickListener(new LikeClickListener(this, homeLists));

    }


    /**
     * Opens the dialog for writing a post about homePost; the text field is handed to the POST
     * listener so its text is read when the button is pressed, not now.
     */
    public void showPostDialog() {
        View view = LayoutInflater.from(context).inflate(R.layout.add_home_post, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Say Something About Video");
        builder.setView(view);
        final EditText editDialogUserInput = (EditText) view.findViewById(R.id.editTextDialogUserInput);
        // Not cancelable, so a back press or an outside touch does not close it; only POST or
        // CANCEL do.
        builder.setCancelable(false)
                .setPositiveButton("POST", new PostVideoClickListener(this, editDialogUserInput))
                .setNegativeButton("CANCEL", new DismissDialogListener(this));

        AlertDialog alertDialog = builder.create();

        alertDialog.getWindow().setLayout(WRAP_CONTENT, WRAP_CONTENT);
        alertDialog.show();

    }

    /**
     * Builds a new post from the video fields of homePost plus the given status, stamps it with
     * the current user's ids from AppState and Constants, wraps it as the only item of a new
     * HomeList and saves that list asynchronously.
     */
    public void createPost(String status) {


        final HomeListData dataObj = new HomeListData();
        dataObj.setVideotitle(this.homePost.getVideotitle());
        dataObj.setType(this.homePost.getType());
        dataObj.setStatus(status);
        dataObj.setUserid(AppState.userId);
        dataObj.setVideoid(this.homePost.getVideoid());
        dataObj.setThumburl(this.homePost.getThumburl());
        dataObj.setVduration(this.homePost.getVduration());
        dataObj.setChannelname(this.homePost.getChannelname());
        dataObj.setChannelid(this.homePost.getChannelid());
        dataObj.setDataowner(AppState.currentUser);
        dataObj.setOwnerId(Constants.currentUserId);
        final HomeList list = new HomeList();
        list.addItem(dataObj);
        list.setUid(AppState.uid);
        list.setPname(Constants.currentUserId);

        Backendless.Data.of(HomeList.class).save(list, new EmptyHomeListCallback(this));

    }
    /**
     * Looks up the HomeList rows owned by the current user, e.g. id "u7" gives ownerId = 'u7'; the
     * callback gets a one-slot array holding null and the status text to use once the server
     * answers.
     */
    public void addToHomeList(String status) {
        final String id = Constants.currentUserId;

        BackendlessDataQuery queryBuilder = new BackendlessDataQuery();
        queryBuilder.setWhereClause("ownerId = '" + id + "'");
        AddVideoCallback addVideoCallback = new AddVideoCallback(this, new HomeList[1], status);
        Backendless.Data.of(HomeList.class).find(queryBuilder, addVideoCallback);
    }
    /**
     * Builds a share link for homePost and passes the full message to shareText. The type must be
     * non-null here; only an exact, case-sensitive "Youtube" takes the first branch, and every
     * other value takes the Dailymotion branch.
     */
    public void shareVideo() {



                //yotube
        if (homePost.getType().equals("Youtube")) {
            videoId = homePost.getVideoid();
            videoTitle = "sample";
            thumbUrl = homePost.getThumburl();
            channelName = "Soney";
            channelId = homePost.getChannelid();
            videoDuration = homePost.getVduration();
            videoType = homePost.getType();
            // Values go into the link as they are, without percent-encoding, so whitespace and "|"
            // inside them are removed below together with any in the rest of the link.
            String shareUrl = "https://www.share-link.example/video?VideoTitle=" + videoTitle + "&videoid=" + videoId + "&thumburl=" + thumbUrl + "&channelid=" + channelId + "&channelname=" + channelName + "&videoduration=" + videoDuration + "&videotype=" + videoType;
            String trimUrl;
            // Whitespace is stripped either way and "|" only when present; a value "A | B" becomes
            // "A|B" and then "AB".
            if (shareUrl.contains("|")) {
                trimUrl = shareUrl.replaceAll("\\s+", "").replace("|", "");
            } else {
                trimUrl = shareUrl.replaceAll("\\s+", "");
            }
            // The message shows the post's stored title, while the store link uses this app's
            // package name.
            shareText("Hey Watch " + homePost.getVideotitle() + " at here : " + trimUrl + "\n" + "\n" + "With this Amazing app" + "\n" + "https://play.google.com/store/apps/details?id=" + itemView.getContext().getPackageName());

        } else { //dailymotion
            videoTitle = "sample";
            videoId = homePost.getVideoid();
            thumbUrl = homePost.getThumburl();
            channelId = homePost.getChannelid();
            channelName = "Soney";
            videoDuration = homePost.getVduration();
            videoType = homePost.getType();
            // Same fields as the first branch, but the link uses the Dailymotion path.
            String shareUrl = "https://www.share-link.example/Dailymotion?VideoTitle=" + videoTitle + "&videoid=" + videoId + "&thumburl=" + thumbUrl + "&channelid=" + channelId + "&channelname=" + channelName + "&videoduration=" + videoDuration + "&videotype=" + videoType;
            String trimUrl;
            if (shareUrl.contains("|")) {
                trimUrl = shareUrl.replaceAll("\\s+", "").replace("|", "");
            } else {
                trimUrl = shareUrl.replaceAll("\\s+", "");
            }
            shareText("Hey Watch " + homePost.getVideotitle() + " at here : " + trimUrl + "\n" + "\n" + "With this Amazing app" + "\n" + "https://play.google.com/store/apps/details?id=" + itemView.getContext().getPackageName());

        }

    }

    /**
     * Finds the post by postObjectId and asks the server to load its commentnew relation along
     * with it; the one-slot result array and the given like are handed to LikeToggleCallback.
     */
    public void loadLikeDetails(LikeData likeData) {

        BackendlessDataQuery backendlessDataQuery = new BackendlessDataQuery();
        String whereClause = "objectId = '" + postObjectId + "'";
        backendlessDataQuery.setWhereClause(whereClause);
        ArrayList<String> related = new ArrayList();
        related.add("commentnew");
        QueryOptions queryOptions = new QueryOptions();
        queryOptions.setRelated(related);
        backendlessDataQuery.setQueryOptions(queryOptions);
        final HomeListData[] result = new HomeListData[1];

        final LikeToggleCallback callback = new LikeToggleCallback(this, result, likeData);
        Backendless.Data.of(HomeListData.class).find(backendlessDataQuery, callback);
    }

    /**
     * Opens the likes dialog and then queries the post by postObjectId. The dialog and its list
     * are kept on the holder, and the dialog is shown before the query is sent, so it opens empty.
     */
    public void showLikesDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context);

        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View convertView = inflater.inflate(R.layout.custom_dialog_like, null);

        builder.setView(convertView);

        this.likeList = (RecyclerView) convertView.findViewById(R.id.list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.context);
        this.likeList.setLayoutManager(layoutManager);

        this.likeDialog = builder.create();
        this.likeDialog.getWindow().setGravity(Gravity.CENTER);
        this.likeDialog.show();

        BackendlessDataQuery dataQuery = new BackendlessDataQuery();
        dataQuery.setWhereClause("objectId = '" + this.postObjectId + "'");

        final HomeListData[] result = new HomeListData[1];

        final CommentsLoadCallback callback = new CommentsLoadCallback(this, result);
        Backendless.Data.of(HomeListData.class).find(dataQuery, callback);

    }

    public void showCommentsDialog() {

        this.commentDialogBuilder = new AlertDialog.Builder(itemView.getContext());

        LayoutInflater inflater = (LayoutInflater) itemView.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // If the lookup returns null, commentDialogView keeps the view from an earlier call, or
        // null on the first one, and the lookups below need a non-null view.
        if (inflater != null) {
            this.commentDialogView = inflater.inflate(R.layout.custom_dialog_comment, null);
        }
        this.commentDialogBuilder.setView(this.commentDialogView);

        final TextView commentInput = (TextView) this.commentDialogView.findViewById(R.id.txt_create);

        final ImageView sendbtn = (ImageView) this.commentDialogView.findViewById(R.id.sendbtn);
        sendbtn.setOnClickListener(new CommentPostClickListener(this, commentInput));

        this.commentListView = (ListView) this.commentDialogView.findViewById(R.id.list);
        ArrayList<String> commentmsg = new ArrayList();
        for (int i = 0; i < this.comments.size(); i++) {
            commentmsg.add(this.comments.get(i).getComment());
        }
        // Reset on every open, so the position and the buffer start fresh for each dialog.
        this.commentPosition = 0;

        this.commentBuffer = new ArrayList();

        // The adapter wraps this.comments itself, so later changes to that list appear once the
        // adapter is notified.
        this.commentAdapter = new CommentAdapter(itemView.getContext(), R.layout.comment_list_row, this.comments);
        this.commentListView.setAdapter(this.commentAdapter);


        this.commentDialog = this.commentDialogBuilder.create();


        this.commentDialog.show();
        this.commentListView.setOnItemClickListener(new DialogItemClickListener(this));


    }

    /**
     * Finds the post by postObjectId, without related data, and hands the result slot and the new
     * comment to SaveCommentCallback.
     */
    public void saveComment(CommentData commentData) {
        BackendlessDataQuery backendlessDataQuery = new BackendlessDataQuery();
        String whereClause = "objectId = '" + postObjectId + "'";
        backendlessDataQuery.setWhereClause(whereClause);
        final HomeListData[] result = new HomeListData[1];

        final SaveCommentCallback callback = new SaveCommentCallback(this, result, commentData);
        Backendless.Data.of(HomeListData.class).find(backendlessDataQuery, callback);
    }

    /**
     * Sends the message through a plain-text ACTION_SEND intent wrapped in a chooser, so the user
     * picks the target app each time; the subject names this app.
     */
    public void shareText(String shareMessage) {
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Video from " + itemView.getContext().getString(R.string.app_name) + " App");
            itemView.getContext().startActivity(Intent.createChooser(shareIntent, "Share Image"));
        } catch (Exception e)
        {

        }
    }




}
