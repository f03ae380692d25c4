/*
 * Renders one student in the class contact list, where the list is grouped under initial letters.
 * The hosting ClazzContactPage supplies each name's first letter and the student held at a given
 * position. These decide whether a letter header and top divider appear above this row. bindData
 * also sets the avatar and name, and a tap on the call area reports action 1001.
 */
package cn.galravan.xinyu.ui.view.adapter.teacher.itemview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4LL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.util.AsyncTaskUtil;
import cn.galravan.xinyu.model.entity.element.Student;
import cn.galravan.xinyu.ui.helper.AppViewUtils;
import cn.galravan.xinyu.ui.view.topic.classmanage.ClazzContactPage;

import com.facebook.drawee.view.SimpleDraweeView;

public class StudentIV extends BaseAdapterItemView4LL<Student> {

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

    Context context;
    /**
     * The view must be created with a ClazzContactPage as its Context, or this cast throws
     * ClassCastException.
     */
    ClazzContactPage contactPage;

    public StudentIV(Context context) {
        super(context);
        this.context = context;
        this.contactPage = ((ClazzContactPage) context);
    }

    @Override
    public int getOrientation() {
        return VERTICAL;
    }

    @Override
    public int getLayoutId() {
        return R.layout.iv_stu_contact;
    }

    @Override
    public void bindData(Student student) {
        // position is the row index inherited from the base class, and it drives the header choice
        // below.
        char firstChar = contactPage.getFirstLetter(student.getName());
        // show the letter header on the first item or where the initial letter changes
        if (position == 0) {
            tvLetter.setVisibility(View.VISIBLE);
            tvLetter.setText(String.valueOf(firstChar));
            vDividerTop.setVisibility(View.VISIBLE);
        } else if (firstChar != contactPage.getFirstLetter(contactPage.getStudent(position).getName())) {
            tvLetter.setVisibility(View.VISIBLE);
            tvLetter.setText(String.valueOf(firstChar));
            vDividerTop.setVisibility(View.VISIBLE);
        } else {
            // Both views are hidden explicitly so that a recycled row loses a header shown for an
            // earlier item.
            tvLetter.setVisibility(View.GONE);
            vDividerTop.setVisibility(View.GONE);
        }
        // A base64 icon takes priority and is keyed by the student's phone. Otherwise the icon
        // path is turned into an app URL and loaded by Fresco.
        if (student.getbIcon() != null) {
            AsyncTaskUtil.loadBase64Cover(context, civAvatar, student.getbIcon(), student.getPhone());
        } else {
            FrescoLoader.with(civAvatar).load(AppViewUtils.buildAppUrl(student.getIcon()));
        }
        tvContactName.setText(student.getName());

        // The listener is set on the call area only, and each bind replaces the previous one.
        mCallPhone.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyItemAction(1001);
            }
        });
    }
}
