package requests;

/** Why a banner load is asked for: the first load or a reload. */
public interface AdRequest {
}
