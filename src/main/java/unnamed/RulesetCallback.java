package unnamed;

import com.belvetec.ang.dto.entities.RulesetItem;

import kotlin.jvm.functions.Function1;

/** Receives a ruleset the rule editor built (the save action); the result is not used. */
public interface RulesetCallback extends Function1<RulesetItem, Object> {
}
