/*
 * Holds typed references to the views of the chat-with-admin screen layout, whose root is a
 * RelativeLayout. It covers eleven children, among them a RecyclerView, an EditText, a Toolbar and
 * several image and layout views. Both inflate overloads finish in bind, which searches the
 * children by ID one after another and builds the binding only when all are present. The first ID
 * that finds nothing ends the search with a NullPointerException naming that ID's resource name,
 * so callers either get every field non-null or get no binding at all.
 */
package obbemex.informationall.phonedialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import obbemex.informationall.phonedialer.R;

public final class ActivityChatwithAdminBinding implements ViewBinding {
    /**
     * Returned by getRoot as the RelativeLayout root, and never assigned after construction.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView chatCommentText1;

    @NonNull
    public final RecyclerView chatRecylerView;

    @NonNull
    public final RelativeLayout chatlinearlayout;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final ImageView emptyImage;

    @NonNull
    public final EditText message;

    @NonNull
    public final LinearLayout midPanel;

    @NonNull
    public final ImageView scrollButton;

    @NonNull
    public final ImageView sendButton;

    @NonNull
    public final LinearLayout sendLayout;

    @NonNull
    public final Toolbar toolBar;

    private ActivityChatwithAdminBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView chatCommentText1, @NonNull RecyclerView chatRecylerView,
            @NonNull RelativeLayout chatlinearlayout, @NonNull TextView dateText,
            @NonNull ImageView emptyImage, @NonNull EditText message,
            @NonNull LinearLayout midPanel, @NonNull ImageView scrollButton,
            @NonNull ImageView sendButton, @NonNull LinearLayout sendLayout,
            @NonNull Toolbar toolBar) {
        this.rootView = rootView;
        this.chatCommentText1 = chatCommentText1;
        this.chatRecylerView = chatRecylerView;
        this.chatlinearlayout = chatlinearlayout;
        this.dateText = dateText;
        this.emptyImage = emptyImage;
        this.message = message;
        this.midPanel = midPanel;
        this.scrollButton = scrollButton;
        this.sendButton = sendButton;
        this.sendLayout = sendLayout;
        this.toolBar = toolBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChatwithAdminBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attaching, so layout params come only from the inflated root
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChatwithAdminBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly. An attach request is carried out afterwards with
        // addView, which keeps the returned binding rooted at the inflated view even when a parent
        // is given.
        View root = inflater.inflate(R.layout.activity_chatwith_admin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChatwithAdminBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labelled block, and control then falls to the error
        // path after it. id is declared outside the block so that path still sees the ID that
        // failed.
        missingId: {
            id = R.id.chatCommentText1;
            TextView chatCommentText1 = rootView.findViewById(id);
            if (chatCommentText1 == null) {
                break missingId;
            }

            id = R.id.chatRecylerView;
            RecyclerView chatRecylerView = rootView.findViewById(id);
            if (chatRecylerView == null) {
                break missingId;
            }

            // Looked up as a RelativeLayout, so a view of another type under this ID would fail
            // the implicit cast from findViewById.
            id = R.id.chatlinearlayout;
            RelativeLayout chatlinearlayout = rootView.findViewById(id);
            if (chatlinearlayout == null) {
                break missingId;
            }

            id = R.id.dateText;
            TextView dateText = rootView.findViewById(id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.emptyImage;
            ImageView emptyImage = rootView.findViewById(id);
            if (emptyImage == null) {
                break missingId;
            }

            id = R.id.message;
            EditText message = rootView.findViewById(id);
            if (message == null) {
                break missingId;
            }

            id = R.id.midPanel;
            LinearLayout midPanel = rootView.findViewById(id);
            if (midPanel == null) {
                break missingId;
            }

            id = R.id.scrollButton;
            ImageView scrollButton = rootView.findViewById(id);
            if (scrollButton == null) {
                break missingId;
            }

            id = R.id.sendButton;
            ImageView sendButton = rootView.findViewById(id);
            if (sendButton == null) {
                break missingId;
            }

            id = R.id.sendLayout;
            LinearLayout sendLayout = rootView.findViewById(id);
            if (sendLayout == null) {
                break missingId;
            }

            // The layout ID is tool_bar, while the field is named toolBar.
            id = R.id.tool_bar;
            Toolbar toolBar = rootView.findViewById(id);
            if (toolBar == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded. The cast assumes the given view is
            // this layout's RelativeLayout root and throws ClassCastException otherwise.
            return new ActivityChatwithAdminBinding((RelativeLayout) rootView, chatCommentText1,
                    chatRecylerView, chatlinearlayout, dateText, emptyImage, message, midPanel,
                    scrollButton, sendButton, sendLayout, toolBar);
        }
        // Turns the failing ID into its resource name, giving a message ending in a name such as
        // package:id/sendButton when that button is absent, so the exception identifies the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
