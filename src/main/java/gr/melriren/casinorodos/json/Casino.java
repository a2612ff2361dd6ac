package gr.melriren.casinorodos.json;

/**
 * An entry of the Casino list.
 */
public class Casino extends BaseContentItem {
}
