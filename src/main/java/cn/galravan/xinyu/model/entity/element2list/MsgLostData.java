package cn.galravan.xinyu.model.entity.element2list;

/**
 * Msg lost data of list screens, as the server sends it (Gson).
 */
public class MsgLostData {
}
