package cn.galravan.xinyu.ui.view.adapter.msg.itemview;

import android.content.Context;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4RL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.util.DeviceUtils;

import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.domain.EaseAvatarOptions;
import com.hyphenate.easeui.model.EaseAtMessageHelper;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.easeui.widget.EaseImageView;
import com.hyphenate.util.DateUtils;

import java.util.Date;

/**
 * Row for one chat conversation showing name, avatar, last message, time, unread badge and send
 * state.
 */
public class ConversationIV extends BaseAdapterItemView4RL<EMConversation> {

  @BindView(R.id.avatar)
  EaseImageView eivAvatar;
  @BindView(R.id.tv_mentioned)
  TextView tvMentioned;
  @BindView(R.id.tv_message)
  TextView tvMessage;
  @BindView(R.id.tv_name)
  TextView tvName;
  @BindView(R.id.tv_time)
  TextView tvTime;
  @BindView(R.id.iv_msg_state)
  ImageView ivMsgState;
  @BindView(R.id.tv_unread_msg_number)
  TextView tvUnreadMsgNumber;

  public ConversationIV(Context context) {
    super(context);
    // Height is a fixed 56dp converted to pixels.
    setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DeviceUtils.dp2px_2(context, 56));
    setBackgroundResource(R.drawable.sel_item_white);
  }

  @Override
  public int getLayoutId() {
    return R.layout.msg_conversation_iv;
  }

  /**
   * Reads this.item for the peer lookup but the item parameter for the rest, so both must be the
   * same conversation.
   */
  @Override
  public void bind(EMConversation item) {
    String username = "";
    String avatarUrl = "";
    EMMessage lastMessage;


    // 没有对方发来的消息时, 取自己发出消息中的对方信息
    if (this.item.getLatestMessageFromOthers() == null) {
      // With no incoming message the peer's name and avatar come from our own last message's "_to"
      // attributes; getLastMessage must then be non-null.
      lastMessage = this.item.getLastMessage();
      username = lastMessage.getStringAttribute("nickname_to", "");
      avatarUrl = lastMessage.getStringAttribute("avatar_to", "");
    } else {
      lastMessage = this.item.getLatestMessageFromOthers();
      username = lastMessage.getStringAttribute("nickname", "");
      avatarUrl = lastMessage.getStringAttribute("avatar", "");
    }


    // Group and chat room rows ignore the name and avatar read above and use the conversation id
    // instead.
    if (item.getType() == EMConversation.EMConversationType.GroupChat) {
      // 群组消息
      username = item.conversationId();
      String groupId = item.conversationId();
      if (EaseAtMessageHelper.get().hasAtMeMsg(groupId)) {
        tvMentioned
            .setVisibility(View.VISIBLE);
      } else {
        tvMentioned
            .setVisibility(View.GONE);
      }

      eivAvatar.setImageResource(R.drawable.ease_group_icon);

      EMGroup group = EMClient.getInstance().groupManager().getGroup(username);
      // Falls back to the raw id when the group is not in the local group manager.
      tvName.setText(group != null ? group.getGroupName() : username);
    } else if (item.getType() ==
        EMConversation.EMConversationType.ChatRoom) {
      // 聊天室
      username = item.conversationId();
      eivAvatar.setImageResource(R.drawable.ease_group_icon);
      EMChatRoom room =
          EMClient.getInstance().chatroomManager().getChatRoom(username);
      // Uses the id when the room is unknown or its name is empty.
      tvName.setText(room != null && !TextUtils.isEmpty(room.getName())
          ? room.getName() :
          username);

      tvMentioned
          .setVisibility(View.GONE);
    } else {
      EaseUserUtils.setUserAvatar(getContext(), avatarUrl, eivAvatar);
      EaseUserUtils.setUserNick(username, tvName);
      tvMentioned.setVisibility(View.GONE);
    }

    EaseAvatarOptions avatarOptions = EaseUI.getInstance().getAvatarOptions();
    // Each avatar option is applied only when non-zero, so zero means keep the view's own default.
    if (avatarOptions != null && (eivAvatar instanceof EaseImageView)) {

      EaseImageView avatarView = eivAvatar;

      if (avatarOptions.getAvatarShape() != 0) {
        avatarView.setShapeType(avatarOptions.getAvatarShape());
      }
      if (avatarOptions.getAvatarBorderWidth() != 0) {
        avatarView.setBorderWidth(avatarOptions.getAvatarBorderWidth());
      }
      if (avatarOptions.getAvatarBorderColor() != 0) {
        avatarView.setBorderColor(avatarOptions.getAvatarBorderColor());
      }
      if (avatarOptions.getAvatarRadius() != 0) {
        avatarView.setRadius(avatarOptions.getAvatarRadius());
      }
    }

    // INVISIBLE rather than GONE keeps the badge's space so the layout does not shift.
    if (item.getUnreadMsgCount() > 0) {
      tvUnreadMsgNumber.setText(item.getUnreadMsgCount() + "");
      tvUnreadMsgNumber.setVisibility(View.VISIBLE);
    } else {
      tvUnreadMsgNumber.setVisibility(View.INVISIBLE);
    }

    // With no messages the message, time and state views are left untouched, so a recycled row
    // keeps its previous text.
    if (item.getAllMsgCount() != 0) {
      // 把最后一条消息的内容作为item的message内容
      lastMessage = item.getLastMessage();
      // Message digest is run through the smiley converter so emoji codes render as images.
      Spannable str = EaseSmileUtils
          .getSmiledText(getContext(), EaseCommonUtils
              .getMessageDigest(lastMessage, (getContext())));

      tvMessage
          .setText(str, TextView.BufferType.SPANNABLE);
      if (null != null) {
        tvMessage
            .setText(null);
      }
      tvTime.setText(DateUtils.getTimestampString(new Date(lastMessage.getMsgTime())));
      // The failure marker appears only for our own outgoing message that failed to send.
      if (lastMessage.direct() == EMMessage.Direct.SEND && lastMessage.status() == EMMessage.Status.FAIL) {

        ivMsgState.setVisibility(View.VISIBLE);
      } else {
        ivMsgState.setVisibility(View.GONE);
      }

    }

    // Action code 1001 is what the adapter's listener receives for a row tap.
    setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        notifyItemAction(1001);
      }
    });
  }


}
