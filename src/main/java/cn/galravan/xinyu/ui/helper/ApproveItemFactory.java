package cn.galravan.xinyu.ui.helper;

import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.model.entity.element.News;
import cn.galravan.xinyu.model.entity.element.dj.ActRequire;
import cn.galravan.xinyu.model.entity.element.dj.CommonValue;
import cn.galravan.xinyu.model.entity.element.dj.Course;
import cn.galravan.xinyu.model.entity.element.dj.Executor;
import cn.galravan.xinyu.model.entity.element.dj.Meeting;
import cn.galravan.xinyu.model.entity.element.dj.Organ;
import cn.galravan.xinyu.model.entity.element.dj.OrganMember;
import cn.galravan.xinyu.model.entity.element.dj.Resource;
import cn.galravan.xinyu.model.entity.element.dj.data.DJApproveMemberData;

import java.util.ArrayList;
import java.util.List;

/**
 * Items and values of the party building (dj) screens: the approve groups of the member
 * development page, the ids and names the pickers return (comma separated, as the server takes
 * them), the label arrays of the type pickers and the full addresses of attachments.
 */
public class ApproveItemFactory {

    private ApproveItemFactory() {
    }

    /**
     * The members of one approve group; the type (1 applicant, 2 activist, 3 development target,
     * 4 probationary member) sets the status text of each row.
     */
    public static List<DJApproveMemberData.BaseBean> createItems(List<DJApproveMemberData.BaseBean> members,
                                                                int type) {
        for (DJApproveMemberData.BaseBean member : members) {
            member.setType(type);
        }
        return members;
    }

    /**
     * The courses that can still be chosen in selection mode: those not chosen yet.
     */
    public static List<Course> filterApproved(List<Course> courses) {
        List<Course> result = new ArrayList<>();
        for (Course course : courses) {
            if (!course.is_isSelected()) {
                result.add(course);
            }
        }
        return result;
    }

    /**
     * Position of the member chosen before (same id) in the loaded list, or -1.
     */
    public static int indexOfSelected(List<OrganMember> members, OrganMember selected) {
        if (selected != null) {
            for (int i = 0; i < members.size(); i++) {
                if (members.get(i).getId().equals(selected.getId())) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Checks the organs of the loaded list that were chosen before (same id).
     */
    public static List<Organ> markSelected(List<Organ> organs, List<Organ> selected) {
        for (Organ organ : organs) {
            for (Organ chosen : selected) {
                if (organ.getId().equals(chosen.getId())) {
                    organ.set_isSelected(true);
                }
            }
        }
        return organs;
    }

    // ids and names of picked organs and members ===================================================

    public static String buildExecutorId(List<Organ> organs, List<OrganMember> members) {
        return join(organs, members, true);
    }

    public static String buildExecutorName(List<Organ> organs, List<OrganMember> members) {
        return join(organs, members, false);
    }

    public static String buildParticipantIds(List<Organ> organs, List<OrganMember> members) {
        return join(organs, members, true);
    }

    public static String buildParticipantNames(List<Organ> organs, List<OrganMember> members) {
        return join(organs, members, false);
    }

    private static String join(List<Organ> organs, List<OrganMember> members, boolean ids) {
        List<String> values = new ArrayList<>();
        for (Organ organ : organs) {
            values.add(ids ? organ.getId() : organ.getName());
        }
        for (OrganMember member : members) {
            values.add(ids ? member.getId() : member.getName());
        }
        return joinStrings(values);
    }

    // meeting participants ========================================================================

    public static String getParticipantIds(List<OrganMember> participants) {
        return join(new ArrayList<Organ>(), participants, true);
    }

    public static String getParticipantNames(List<OrganMember> participants) {
        return join(new ArrayList<Organ>(), participants, false);
    }

    public static String formatParticipants(List<OrganMember> participants) {
        return getParticipantNames(participants);
    }

    /**
     * One row per participant name of the meeting.
     */
    public static List<String> createAttendItems(Meeting meeting) {
        List<String> items = new ArrayList<>();
        for (OrganMember participant : meeting.getParticipants()) {
            items.add(participant.getName());
        }
        return items;
    }

    // labels of the type pickers =================================================================

    public static String[] getNames(List<CommonValue> values) {
        String[] names = new String[values.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = values.get(i).getShowValue();
        }
        return names;
    }

    public static String[] getActivityTypeNames(List<CommonValue> values) {
        return getNames(values);
    }

    public static String[] toLabelArray(List<CommonValue> values) {
        return getNames(values);
    }

    // executors, requirements, courses and uploaded files ========================================

    public static String getNames(ArrayList<Executor> executors) {
        return joinNames(executors);
    }

    public static String joinNames(ArrayList<Executor> executors) {
        List<String> names = new ArrayList<>();
        for (Executor executor : executors) {
            names.add(executor.getFullName());
        }
        return joinStrings(names);
    }

    /**
     * The ids of the picked courses, which the course task sends; none when no course was picked
     * (null).
     */
    public static String joinCourseIds(List<Course> courses) {
        List<String> ids = new ArrayList<>();
        for (Course course : courses == null ? new ArrayList<Course>() : courses) {
            ids.add(course.getId());
        }
        return joinStrings(ids);
    }

    public static String getIds(ArrayList<Executor> executors) {
        return joinExecutorIds(executors);
    }

    public static String joinExecutorIds(ArrayList<Executor> executors) {
        List<String> ids = new ArrayList<>();
        for (Executor executor : executors) {
            ids.add(executor.getId());
        }
        return joinStrings(ids);
    }

    /**
     * The ids of the picked executors, of the ticked requirements, or the uploaded file
     * addresses themselves.
     */
    public static String joinIds(List<?> items) {
        List<String> ids = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof Executor) {
                ids.add(((Executor) item).getId());
            } else if (item instanceof ActRequire) {
                ids.add(((ActRequire) item).getId());
            } else if (item instanceof Resource) {
                ids.add(((Resource) item).getUrl());
            } else {
                ids.add(String.valueOf(item));
            }
        }
        return joinStrings(ids);
    }

    /**
     * The ids of the picked news; none when no news was picked (null).
     */
    public static String getIds(List<News> news) {
        List<String> ids = new ArrayList<>();
        for (News item : news == null ? new ArrayList<News>() : news) {
            ids.add(item.getId());
        }
        return joinStrings(ids);
    }

    public static String getRequireIds(List<ActRequire> requires) {
        return joinRequireIds(requires);
    }

    public static String joinRequireIds(List<ActRequire> requires) {
        List<String> ids = new ArrayList<>();
        for (ActRequire require : requires) {
            ids.add(require.getId());
        }
        return joinStrings(ids);
    }

    public static String buildUrlString(List<?> urls) {
        return joinIds(urls);
    }

    // attachment addresses ========================================================================

    /**
     * The attachment path on the resource (RMS) server as a full address.
     */
    public static String toFullUrl(String attaUri) {
        return RmsUrlBuilder.buildUrl(App.getInstance().getConfig().rmsEndPoint(), attaUri);
    }

    public static String getVideoUrl(String attaUri) {
        return toFullUrl(attaUri);
    }

    public static String toImageUrl(String attaUri) {
        return toFullUrl(attaUri);
    }

    public static String create(String attaUri) {
        return toFullUrl(attaUri);
    }

    private static String joinStrings(List<String> values) {
        StringBuilder builder = new StringBuilder();
        int size = values.size();
        for (int i = 0; i < size; i++) {
            builder.append(values.get(i));
            if (i != size - 1) {
                builder.append(",");
            }
        }
        return builder.toString();
    }
}
