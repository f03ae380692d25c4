/*
 * Shows one student booking row: the avatar, name, number, major, class and a coloured time line,
 * plus a cancel button that reports action code 1012 through notifyItemAction. The avatar loads
 * from the compressed image URL. Tapping it opens the photo viewer with the other image URL
 * through Navigator. The constructor sizes the row and makes it white, and StudentIV_ViewBinding
 * fills the fields before bind reads them.
 */
package cn.galravan.xinyu.ui.adapter.xljk;

import android.content.Context;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.text.StringUtils;
import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.Navigator;
import cn.galravan.xinyu.common.util.TextProUtils;
import cn.galravan.xinyu.model.entity.element.xljk.Student;

import com.facebook.drawee.view.SimpleDraweeView;

public class StudentIV extends BaseAdapterItemView4CL<Student> {


    Navigator navigator = new Navigator();
    @BindView(R.id.sdv_avatar)
    SimpleDraweeView sdvAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_stu_number)
    TextView tvStuNumber;
    @BindView(R.id.tv_major)
    TextView tvMajor;
    @BindView(R.id.tv_clazz)
    TextView tvClazz;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.btn_cancel)
    Button btnCancel;

    public StudentIV(Context context) {
        super(context);
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundColor(ContextCompat.getColor(getContext(),
                R.color.white));
    }

    @Override
    public int getLayoutId() {
        return R.layout.xljk_student_iv;
    }

    @Override
    public void bind(Student data) {
        // The branch depends only on getStudCompress; getStudImg is read only when the avatar is
        // tapped.
        if (!StringUtils.isEmpty(data.getStudCompress())) {
            FrescoLoader.with(sdvAvatar)
                    .load(data.getStudCompress());
            sdvAvatar.setOnClickListener(v -> navigator.navigateToPhotoView(getContext(), data.getStudImg(), sdvAvatar));
        } else {
            // With no compressed image, the listener is cleared and the URI is nulled before the
            // placeholder is set, so a reused row neither shows nor opens the previous student's
            // photo.
            sdvAvatar.setOnClickListener(null);
            sdvAvatar.setImageURI((Uri) null);
            FrescoLoader.with(sdvAvatar)
                    .placeholder(R.mipmap.ic_sh_placeholder_avatar);
        }

        tvName.setText(data.getStudentName());
        // Each line formats a resource string with one value from the entity, so the label wording
        // comes from resources.
        tvStuNumber.setText(getContext().getString(R.string.sh_house_stu_number_tip, data.getStudentUnique()));
        tvMajor.setText(getContext().getString(R.string.sh_house_major_tip, data.getProfession()));
        tvClazz.setText(getContext().getString(R.string.sh_house_clazz_tip, data.getClazz()));
        // TextProUtils.addTxtColor wraps the whole formatted time string in #03a9f4 markup, and
        // Html.fromHtml turns that markup into styled text.
        tvTime.setText(Html.fromHtml(TextProUtils.addTxtColor(getContext().getString(R.string.xljk_yy_sure_tip, data.getTime()),"#03a9f4")));

        // The listener goes on the cancel button and not on the row, so taps elsewhere on the row
        // report nothing.
        btnCancel.setOnClickListener(v -> {
            notifyItemAction(1012);
        });
    }
}
