/*
 * Extends the system-user filter for vehicle plates with a card-state code and a
 * sort-by-identifier flag. It also declares a fixed set of ascending column orders as supported.
 * supportedColumnOrders hands that shared set to callers. toString appends the two extra criteria
 * only when they differ from their defaults.
 */
package axs.wsm.data.query;

import com.google.common.base.Joiner;
import com.google.common.collect.Maps;

import java.util.Map;
import java.util.Set;

/**
 * Filtro utilizzato per interrogare le targhe dei veicoli.
 */
public class VehicleFilter extends SystemUserFilter {

	/** Identificativo di versione per la serializzazione. */
	private static final long serialVersionUID = -7169874334111362259L;

    public static final ColumnOrder ORDER_IDENTIFIER = ColumnOrder.asc("identifier");
    public static final ColumnOrder ORDER_PLATE = ColumnOrder.asc("plate");
    public static final ColumnOrder ORDER_BRAND = ColumnOrder.asc("brand");
    public static final ColumnOrder ORDER_MODEL = ColumnOrder.asc("model");
    public static final ColumnOrder ORDER_LOG_INSERT = ColumnOrder.asc("logInsert");
    public static final ColumnOrder ORDER_LOG_UPDATE = ColumnOrder.asc("logUpdate");
    public static final ColumnOrder ORDER_VALIDITY_START = ColumnOrder.asc("validityStart");
    public static final ColumnOrder ORDER_VALIDITY_END = ColumnOrder.asc("validityEnd");
    public static final ColumnOrder ORDER_COMPANY = ColumnOrder.asc("company", "name");

    /**
     * Built once and shared by every instance. ORDER_COMPANY is the only order built from two
     * names, company then name.
     */
    private static final OrderSet ORDERS =
            new OrderSet(ORDER_IDENTIFIER, ORDER_PLATE, ORDER_BRAND, ORDER_MODEL, ORDER_LOG_INSERT, ORDER_LOG_UPDATE,
                    ORDER_VALIDITY_START, ORDER_VALIDITY_END, ORDER_COMPANY);

    /**
     * The default 1 counts as no restriction and toString omits it. The setter accepts any byte
     * without checking.
     */
    private byte meetingCards = 1;
    private boolean sortByIdentifier;

    public void setMeetingCards(final byte meetingCards) {
		this.meetingCards = meetingCards;
	}

	public byte getMeetingCards() {
		return meetingCards;
	}

    public boolean isSortByIdentifier() {
        return sortByIdentifier;
    }

    public void setSortByIdentifier(boolean sortByIdentifier) {
        this.sortByIdentifier = sortByIdentifier;
    }

    @Override
	public short getBeanType() {
		return 30;
	}

	@Override
	public short getFilterType() {
		return 23;
	}

    @Override
    public Set<ColumnOrder> supportedColumnOrders() {
        return ORDERS;
    }

    @Override
    public String toString() {
        final Map<String, String> map = Maps.newLinkedHashMap();

        if (getMeetingCards() != 1) {
            // Only 2, 3 and 4 have labels. Any other non-default value adds nothing, so 5 alone
            // leaves the map empty and the parent's text comes back unchanged.
            switch (getMeetingCards()) {
                case 2:
                    map.put("cards", "without card");
                    break;

                case 3:
                    map.put("cards", "with not emitted card");
                    break;

                case 4:
                    map.put("cards", "with emitted card");
                    break;
            }
        }

        if (isSortByIdentifier()) {
            map.put("sortByIdentifier", "true");
        }

        // With no extra criteria the parent's string is returned as it is, with no empty brackets.
        if (map.isEmpty()) {
            return super.toString();
        } else {
            final StringBuilder builder = new StringBuilder(super.toString());
            builder.append('[');
            // For example, meetingCards 2 with sortByIdentifier true appends "[cards=without
            // card,sortByIdentifier=true]" to the parent's text.
            Joiner.on(',').withKeyValueSeparator("=").appendTo(builder, map);
            builder.append(']');
            return builder.toString();
        }
    }
}
