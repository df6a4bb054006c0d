package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

/**
 * Gives every node of the term, lists and leaves included, an annotation name(newname(name)) in
 * front of its other annotations, so that equal subterms can be told apart.
 */
public class annotate_identifier_0_1 extends Strategy 
{ 
  public static annotate_identifier_0_1 instance = new annotate_identifier_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm name)
  { 
    context.push("annotate_identifier_0_1");
    lifted97 anno = new lifted97();
    anno.q_65 = new TermReference(name);
    term = topdown_1_0.instance.invoke(context, term, anno);
    if(term == null) { context.popOnFailure(); return null; }
    context.popOnSuccess();
    return term;
  }
}
