/*
 * Lazily filters another iterator, yielding only elements whose predicate result equals the
 * source's match value. hasNext and next share a one-element lookahead held in next and state, so
 * each underlying element is read at most once.
 */
package unnamed;

import java.util.Iterator;

public final class FilteringIterator implements Iterator<Object>, FilterMarker {

       // -1: not computed yet, 0: no more elements, 1: next element ready
       public int state;
       public Object next;
       public final Iterator iterator;
       public final FilteredIterable source;

      public FilteringIterator(final FilteredIterable source) {
          this.source = source;
          this.iterator = source.sequence.iterator();
          this.state = -1;
       }

       // Advances to the next element whose predicate result equals the source's match value.
       public final void computeNext() {
          while (true) {
             final Iterator elements = this.iterator;
             if (!elements.hasNext()) {
                break;
             }
             Object element = elements.next();
             final FilteredIterable filter = this.source;
             // Comparing against matchValue lets one class either keep or drop matches. With
             // predicate isEven over [1, 2, 3] and matchValue false, the iterator yields 1 and
             // then 3. A predicate result that is not a Boolean fails the cast.
             if (((Boolean)filter.predicate.invoke(element)).booleanValue() == filter.matchValue) {
                 this.next = element;
                 this.state = 1;
                 return;
             }
          }
          this.state = 0;
       }

       @Override
       public final boolean hasNext() {
          // Repeated hasNext calls do not advance, because the lookahead is computed only while
          // state is -1.
          if (this.state == -1) {
             this.computeNext();
          }
          return this.state == 1;
       }

       @Override
       public final Object next() {
          if (this.state == -1) {
             this.computeNext();
          }
          if (this.state != 0) {
             final Object result = this.next;
             // Clearing next drops the reference to the returned element, and setting state to -1
             // makes the following call look ahead again.
             this.next = null;
             state = -1;
             return result;
          }
          Exceptions.throwNoSuchElement();
          return null;
       }

       @Override
       public final void remove() {
          throw new UnsupportedOperationException("Operation is not supported for read-only collection");
       }
    }
