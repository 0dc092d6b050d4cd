package shared.common.base.adapter;

/**
 * Told the position of every row of a multi-item adapter before the row is bound.
 */
public interface ItemListener {
    void onPositionChanged(int position);
}
