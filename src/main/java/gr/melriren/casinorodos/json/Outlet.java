package gr.melriren.casinorodos.json;

/**
 * An entry of the Outlets list.
 */
public class Outlet extends BaseContentItem {
}
