package gr.melriren.casinorodos.json;

/**
 * An entry of the Poker list.
 */
public class Poker extends BaseContentItem {
}
