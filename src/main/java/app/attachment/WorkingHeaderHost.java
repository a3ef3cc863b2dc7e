package app.attachment;

/**
 * Host a WorkingHeaderView hands its menu clicks to.
 */
public interface WorkingHeaderHost {
}
