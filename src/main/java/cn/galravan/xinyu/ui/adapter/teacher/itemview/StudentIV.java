/*
 * Item view for one row of a class contact list with alphabetical section headers. It asks the
 * hosting ClazzContactPage for initials to decide whether the header letter and top divider show.
 * It then loads the avatar from base64 data or an icon URL, and reports taps on the call-phone
 * area as item action 1001.
 */
package cn.galravan.xinyu.ui.adapter.teacher.itemview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4LL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.util.AsyncTaskUtil;
import cn.galravan.xinyu.util.helper.ImageUrlUtils;
import cn.galravan.xinyu.model.entity.element.Student;
import cn.galravan.xinyu.ui.view.classmanage.ClazzContactPage;

import com.facebook.drawee.view.SimpleDraweeView;

public class StudentIV extends BaseAdapterItemView4LL<Student> {

    Context context;

    @BindView(R.id.contact_catalog)
    TextView tvLetter;
    @BindView(R.id.iv_icon)
    SimpleDraweeView civAvatar;
    @BindView(R.id.contact_name)
    TextView tvContactName;
    @BindView(R.id.call_phone)
    LinearLayout mCallPhone;
    @BindView(R.id.divider_top)
    View vDividerTop;

    /**
     * The host page supplies both the initials and the student list used for header decisions.
     */
    ClazzContactPage contactPage;

    public StudentIV(Context context) {
        super(context);
        this.context = context;
        // The context must be a ClazzContactPage, because any other context makes this cast throw
        // ClassCastException.
        this.contactPage = (ClazzContactPage) context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.iv_stu_contact;
    }

    @Override
    public void bind(Student member) {
        // 根据姓名获取首字母作为目录catalog
        char catalog = contactPage.getInitial(member.getName());

        // 第一项，或首字母与比较项不同时，显示目录
        int pos = position;
        // The first row always gets a header, since no row precedes it.
        if (pos == 0) {
            tvLetter.setVisibility(View.VISIBLE);
            tvLetter.setText(String.valueOf(catalog));
            vDividerTop.setVisibility(View.VISIBLE);
        } else {
            // The initial of the student the page holds at index pos decides the rest: if catalog
            // is 'L' and this initial is 'W', the header shows; if both are 'L', it is hidden.
            char preCatalog = contactPage.getInitial(contactPage.getStudent(pos).getName());
            if (catalog != preCatalog) {
                tvLetter.setVisibility(View.VISIBLE);
                tvLetter.setText(String.valueOf(catalog));
                vDividerTop.setVisibility(View.VISIBLE);
            } else {
                // GONE rather than INVISIBLE, so a row without a header takes up no space for it.
                tvLetter.setVisibility(View.GONE);
                vDividerTop.setVisibility(View.GONE);
            }
        }

        // Base64 data takes priority over the icon URL whenever it is non-null.
        if (member.getbIcon() != null) {
            AsyncTaskUtil.loadBase64Cover(context, civAvatar, member.getbIcon(), member.getPhone());
        } else {
            FrescoLoader.with(civAvatar)
                    .load(ImageUrlUtils.getImageUrl(member.getIcon()));
        }
        tvContactName.setText(member.getName());

        mCallPhone.setOnClickListener(v -> notifyItemAction(1001));
    }

    @Override
    public int getOrientation() {
        return LinearLayout.VERTICAL;
    }
}
