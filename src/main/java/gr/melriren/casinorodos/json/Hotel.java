package gr.melriren.casinorodos.json;

/**
 * An entry of the Hotel list: a suite that can be booked.
 */
public class Hotel extends BaseContentItem {
}
