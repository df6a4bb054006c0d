package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Inserts s into the lists that loc locates. A path ending in an index step [k] inserts after
 * element k of the list the rest of the path locates; any other path locates the list itself and
 * inserts at its front. A list s is inserted element by element (Move passes the located nodes).
 * Fails when no list is located, a located node is not a list, or k exceeds its length.
 */
public class add$At$Locator_0_2 extends Strategy 
{ 
  public static add$At$Locator_0_2 instance = new add$At$Locator_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm loc, IStrategoTerm s)
  { 
    final ITermFactory factory = context.getFactory();
    // var declarations
    IStrategoTerm t = null;
    IStrategoTerm e = null;
    IStrategoTerm q = null;
    IStrategoTerm k = null;
    IStrategoTerm items = null;
    IStrategoTerm ls = null;
    context.push("addAtLocator_0_2");
    t = term;
    q = loc;
    k = detect.const2;
    e = loc;
    if(loc.getTermType() == IStrategoTerm.APPL && detect._consAPath_1 == ((IStrategoAppl)loc).getConstructor())
      e = loc.getSubterm(0);
    // split off a trailing index step: Step(a, Step(b, [k])) becomes Step(a, b)
    if(e.getTermType() == IStrategoTerm.APPL && detect._consStep_2 == ((IStrategoAppl)e).getConstructor())
    {
      IStrategoTerm rest = cutIndexStep(factory, e);
      if(rest != null)
      {
        k = make_int_0_0.instance.invoke(context, lastStep(e).getSubterm(0));
        if(k == null) { context.popOnFailure(); return null; }
        q = factory.makeAppl(detect._consAPath_1, rest);
      }
    }
    items = s.getTermType() == IStrategoTerm.LIST ? s : factory.makeListCons(s, (IStrategoList)detect.constNil0);
    // A moved copy must not keep the identifiers of its source, or the removal that follows would
    // take it for the source.
    items = remove_identifier_annotation_0_1.instance.invoke(context, items, detect.const17);
    if(items == null) { context.popOnFailure(); return null; }
    ls = apath_eval_0_1.instance.invoke(context, t, q);
    if(ls == null || ((IStrategoList)ls).isEmpty()) { context.popOnFailure(); return null; }
    for(IStrategoList l = (IStrategoList)ls; !l.isEmpty(); l = l.tail())
      if(l.head().getTermType() != IStrategoTerm.LIST) { context.popOnFailure(); return null; }
    lifted224 ins = new lifted224();
    ins.p_67 = new TermReference(k);
    ins.q_67 = new TermReference(items);
    term = transform$At$Each_1_1.instance.invoke(context, t, ins, ls);
    if(term == null) { context.popOnFailure(); return null; }
    context.popOnSuccess();
    return term;
  }

  // the last step of a right-nested Step chain
  private static IStrategoTerm lastStep(IStrategoTerm e)
  {
    while(e.getTermType() == IStrategoTerm.APPL && detect._consStep_2 == ((IStrategoAppl)e).getConstructor())
      e = e.getSubterm(1);
    return e;
  }

  // the Step chain without its last step when that step is an index step, else null
  private static IStrategoTerm cutIndexStep(ITermFactory factory, IStrategoTerm e)
  {
    IStrategoTerm last = e.getSubterm(1);
    if(last.getTermType() == IStrategoTerm.APPL && detect._consStep_2 == ((IStrategoAppl)last).getConstructor())
    {
      IStrategoTerm rest = cutIndexStep(factory, last);
      return rest == null ? null : factory.makeAppl(detect._consStep_2, e.getSubterm(0), rest);
    }
    if(last.getTermType() == IStrategoTerm.APPL && detect._consAbbrIndexStep_1 == ((IStrategoAppl)last).getConstructor())
      return e.getSubterm(0);
    return null;
  }
}
