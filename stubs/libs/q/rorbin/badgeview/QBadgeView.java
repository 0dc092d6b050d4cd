/*
 * Stand-in for BadgeView's QBadgeView (q.rorbin.badgeview, served by no registry here). The app only
 * declares a field of this type and never creates or uses one.
 */
package q.rorbin.badgeview;

public class QBadgeView {
}
